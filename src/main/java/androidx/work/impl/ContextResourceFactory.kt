/*
 * Backs two interfaces with one Context. b rebuilds the incoming open-helper configuration on that
 * context and hands it to the framework SQLite factory, and a resolves a drawable resource id
 * through ContextCompat.
 */
package androidx.work.impl

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.squareup.picasso3.DrawableLoader

class ContextResourceFactory(val context: Context) : SupportSQLiteOpenHelper.Factory,
    DrawableLoader {
    override fun b(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Copies name and callback, using the no-backup directory and allowing data loss on recovery.
        val builder = SupportSQLiteOpenHelper.Configuration.Companion.a(context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        val delegate = FrameworkSQLiteOpenHelperFactory()
        // The helper is opened from the rebuilt configuration, so whatever context the passed
        // configuration carried is not used.
        return delegate.b(builder.a())
    }

    override fun a(i: Int): Drawable? {
        return ContextCompat.getDrawable(this@ContextResourceFactory.context, i)
    }
}

/*
 * Uses a content provider only as a startup hook. onCreate hands the Application to the subclass's
 * initialize and reports success. Every data operation is final and answers null or 0, so
 * subclasses implement initialize alone.
 */
package com.bravirex.sdk_components.core

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

abstract class DefaultContentProvider : ContentProvider() {
    abstract fun initialize(context: Application)

    /**
     * initialize returns Unit, and let turns it into the true that onCreate must return.
     */
    final override fun onCreate(): Boolean = initialize(context as Application).let { true }

    final override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    final override fun getType(uri: Uri): String? = null

    final override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    final override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    final override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}

/*
 * Writes text to a file through Context.openFileOutput in private mode and turns I/O failures into
 * a plain Exception.
 */
package br.com.bravodex.issuersdk.utils

import android.content.Context
import java.io.IOException

internal object UtilsSecurity {

    @Throws(Exception::class)
    fun SaveToFile(ctx: Context, filePath: String?, fileText: String) {
        try {
            // A null path returns without writing anything and without any error.
            if (filePath == null) {
                return
            }

            // MODE_PRIVATE replaces any existing content rather than appending, and use closes the
            // stream even when the write throws.
            ctx.openFileOutput(filePath, Context.MODE_PRIVATE).use { fos ->
                fos.write(fileText.toByteArray())
            }

        } catch (e: IOException) {
            // The rethrown Exception keeps only the message and drops the original IOException and
            // its stack trace.
            throw Exception(e.message)
        }
    }

}

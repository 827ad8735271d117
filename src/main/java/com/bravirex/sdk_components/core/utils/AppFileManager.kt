/*
 * Manages the metaMapData folder under the app's files dir, where captures and temporary images
 * are written, and deletes files in it; the cleanup runs on a shared IO coroutine scope.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.io.deleteRecursively

object AppFileManager {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun getDataDir(context: Context): File = File("${context.filesDir}/metaMapData")
        .apply { mkdir() }

    /** Where the camera screens write their captures: the data dir. */
    fun getOutputDirectory(context: Context): File = getDataDir(context)

    fun deleteFile(path: String) {
        File(path).delete()
    }

    fun cleanDataDir(context: Context) {
        // Launches and returns at once, so the deletion finishes later on the IO scope.
        scope.launch {
            File("${context.filesDir}/metaMapData").takeIf { it.exists() }?.deleteRecursively()
        }
    }
}

/*
 * Starts image picking or camera capture from a verification fragment. copyContentToCache copies a
 * content URI into the data dir on the IO dispatcher. launchPhotoCapture hands the camera app a
 * FileProvider URI for a fixed temp.jpg and stores that URI in latestTmpUri before launching.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun <T> T.launchImagePicker() where T : BaseVerificationFragment, T : ImagePicker {
    itemPickResultLauncher.launch("image/*")
}

internal suspend fun BaseVerificationFragment.copyContentToCache(uri: Uri): File? {
    return withContext(Dispatchers.IO) {
        val context: Context
        // requireContext throws when the fragment is detached; that, a failed open or a null
        // stream all return null.
        val inputStream = try {
            context = requireContext()
            context.contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            return@withContext null
        }
        inputStream ?: return@withContext null
        try {
            inputStream.use { inputStream ->
                val mimeType =
                    context.contentResolver.getType(uri)
                val fileExtension =
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                val tempFile = File(
                    "${AppFileManager.getDataDir(context).path}/${System.currentTimeMillis()}_temp_image.$fileExtension"
                )
                // The whole content is held in memory before it is written. Any read or write
                // failure below returns null, and use closes the input stream.
                val outputStream = ByteArrayOutputStream(
                    maxOf(DEFAULT_BUFFER_SIZE, inputStream.available())
                )
                inputStream.copyTo(outputStream, DEFAULT_BUFFER_SIZE)
                val buffer = outputStream.toByteArray()
                tempFile.writeBytes(buffer)
                return@withContext tempFile
            }
        } catch (e: Exception) {
            return@withContext null
        }
    }
}

internal fun <T> T.launchPhotoCapture() where T : Fragment, T : PhotoCapture {
    // Does nothing while the fragment has no context. The authority must match a FileProvider
    // declared as <package>.metamap.provider, and every capture reuses the same temp.jpg path.
    context?.let { context ->
        val authority = "${context.applicationContext.packageName}.metamap.provider"
        // temporary file handed to the camera app through the FileProvider
        val tmpFile = File("${AppFileManager.getDataDir(context)}/temp.jpg")
        latestTmpUri = FileProvider.getUriForFile(context, authority, tmpFile)
        takePhotoResultLauncher.launch(latestTmpUri)
    }
}

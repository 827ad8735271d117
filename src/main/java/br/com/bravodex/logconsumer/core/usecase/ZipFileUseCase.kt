/*
 * Packs a list of named byte arrays into a zip archive written to a given file, returning that
 * file on success or null otherwise. Input checks run first: an empty list, a directory path or an
 * unwritable file each log an error through the optional logger and return null. Writing uses a
 * stream from the injected provider, and an exception raised while writing is logged and also
 * yields null.
 */
package br.com.bravodex.logconsumer.core.usecase

import br.com.bravodex.logconsumer.core.provider.ZipOutputStreamProvider
import br.com.bravodex.logconsumer.data.model.LCMLogger

import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry

class ZipFileUseCase(
    private val zipOutputStreamProvider: ZipOutputStreamProvider,
    val logger: LCMLogger?
) {

    operator fun invoke(
        entries: List<Entry>,
        outputPath: File
    ): File? {

        if (entries.isEmpty()) {
            logger?.e(TAG, "No Entries were found", IllegalStateException("No Entries"))
            return null
        }

        if (outputPath.isDirectory) {
            logger?.e(
                TAG,
                "OutputFile should not be an directory",
                IllegalStateException("OutputFile should be a File")
            )
            return null
        }

        // Creates the file when it is missing, so the writability check below tests the actual
        // target.
        if (!outputPath.isFile) {
            outputPath.createNewFile()
        }

        if (!outputPath.canWrite()) {
            logger?.e(
                TAG,
                "OutputFile should be writable",
                IOException("OutputFile is not writable")
            )
            return null
        }

        try {

            // The use block closes the stream whether or not a write throws.
            zipOutputStreamProvider.provideZipOutputStream(outputPath).use { zip ->

                entries.forEach {
                    // Each entry's whole byte array is written right after its entry is opened.
                    zip.putNextEntry(ZipEntry(it.name))
                    zip.write(it.bytes)
                }

                zip.flush()
            }

            return outputPath

        } catch (e: Exception) {
            logger?.e(TAG, e.message ?: "", e)
            return null
        }
    }

    companion object {
        private const val TAG = "ZipFileUseCase"
    }

    /**
     * The name becomes the entry's path inside the archive. Because this is a data class holding a
     * ByteArray, equals compares the array by reference, not by content.
     */
    data class Entry(
        val name: String,
        val bytes: ByteArray
    )
}

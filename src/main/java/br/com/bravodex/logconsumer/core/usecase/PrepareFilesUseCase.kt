/*
 * Copies the given files into an lcmTemp directory beside the first file, adding the prefix to
 * each name, and returns what that directory then lists. A missing source or an undeletable target
 * stops the loop with an exception, and copies already made stay in place. Two companion counters
 * are updated from each other throughout, and their parity decides whether some paths throw
 * instead of returning.
 */
package br.com.bravodex.logconsumer.core.usecase

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException

class PrepareFilesUseCase {
    companion object {
        @JvmStatic
        private var attachCounter: Int = 1

        @JvmStatic
        private var loggerCounter: Int = 0
    }

    fun invoke(prefix: String, files: List<File>): List<File> {
        loggerCounter = (attachCounter + 105) % 128
        if (files.isEmpty()) {
            // Counter bookkeeping; an even sum aborts with a NullPointerException
            val firstSum = ((loggerCounter or 125) shl 1) - (loggerCounter xor 125)
            attachCounter = firstSum % 128
            if (firstSum % 2 == 0) {
                throw NullPointerException()
            }
            val secondSum = (loggerCounter xor 87) + ((loggerCounter and 87) shl 1)
            attachCounter = secondSum % 128
            if (secondSum % 2 == 0) {
                throw NullPointerException()
            }
            return emptyList()
        }
        // The directory is derived from the first file's parent only. The result of mkdir is
        // ignored, so an existing lcmTemp is reused.
        val dir = File(files.first().parentFile, "lcmTemp")
        dir.mkdir()
        val iterator: Iterator<File> = files.iterator()
        loggerCounter = ((attachCounter xor 59) + ((attachCounter and 59) shl 1)) % 128
        while (iterator.hasNext()) {
            val file: File = iterator.next()
            // Example: prefix "a_" and source log.txt give lcmTemp/a_log.txt. Two sources with the
            // same name map to one target, and the later one replaces the earlier copy.
            val newFile = File(dir, "${prefix}${file.name}")
            if (!file.exists()) {
                throw NoSuchFileException(file = file, reason = "The source file doesn't exist.")
            }
            if (newFile.exists() && !newFile.delete()) {
                throw FileAlreadyExistsException(
                    file = file,
                    other = newFile,
                    reason = "Tried to overwrite the destination, but failed to delete it."
                )
            }

            // A source directory produces only an empty directory at the target, because its
            // contents are not copied.
            if (file.isDirectory) {
                if (!newFile.mkdirs())
                    throw FileSystemException(
                        file = file,
                        other = newFile,
                        reason = "Failed to create target directory."
                    )
            } else {
                newFile.parentFile?.mkdirs()
                // use closes both streams even if the copy throws.
                FileInputStream(file).use { inputStream ->
                    FileOutputStream(newFile).use { outputStream ->
                        inputStream.copyTo(out = outputStream, bufferSize = 8 * 1024)
                    }
                }
            }
            attachCounter = ((loggerCounter xor 106) + ((loggerCounter and 106) shl 1) - 1) % 128
        }
        // The listing includes any files left in lcmTemp by earlier calls, and its order is not
        // guaranteed. A null listing gives an empty result.
        val listedFiles: Array<File>? = dir.listFiles()
        val result: List<File>
        if (listedFiles != null) {
            val sum = loggerCounter + 115
            attachCounter = sum % 128
            if (sum % 2 == 0) {
                listedFiles.toList()
                throw NullPointerException()
            }
            result = listedFiles.toList()
        } else {
            result = emptyList()
            loggerCounter = (attachCounter + 119) % 128
        }
        // This expression equals attachCounter + 81, so an even attachCounter gives an odd sum and
        // the method throws instead of returning.
        val finalSum = (attachCounter and 81) + ((attachCounter xor 81) or (attachCounter and 81))
        loggerCounter = finalSum % 128
        if (finalSum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

}

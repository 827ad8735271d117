/*
 * Opens the given file for writing as a zip stream. A FileNotFoundException is thrown if the file
 * cannot be opened, and the caller must close the stream.
 */
package br.com.bravodex.logconsumer.core.provider

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

class ZipOutputStreamProvider {
    @Throws(FileNotFoundException::class)
    fun provideZipOutputStream(file: File): ZipOutputStream {
        return ZipOutputStream(FileOutputStream(file))
    }
}

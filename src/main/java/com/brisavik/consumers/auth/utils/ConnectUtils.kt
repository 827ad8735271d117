package com.brisavik.consumers.auth.utils

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException

class ConnectUtils {

    companion object {

        /**
         * Encrypts a UTF-8 string into a file in the app's data directory and replaces any earlier
         * file with that name. The master key uses AES256_GCM, and the file uses
         * AES256_GCM_HKDF_4KB streaming encryption. Security and IO failures are only printed, so
         * callers get no sign that the write failed.
         */
        fun writeEncryptedFile(context: Context, filename: String, content: String) {
            try {
                val masterKeyAlias = MasterKey.Builder(context.applicationContext)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
                val file = File(context.dataDir, filename)
                val encryptedFile = EncryptedFile.Builder(
                    context,
                    file ,
                    masterKeyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                ).build()

                // EncryptedFile.openFileOutput refuses to write to an existing file, so the old
                // file is deleted first.
                if (file.exists()) {
                    file.delete()
                }

                val fileContent = content.toByteArray(StandardCharsets.UTF_8)
                // use closes the stream even if write or flush throws.
                encryptedFile.openFileOutput().use { outputStream ->
                    outputStream.write(fileContent)
                    outputStream.flush()
                }
            } catch (e:GeneralSecurityException){
                e.printStackTrace()
            }catch (e:IOException){
                e.printStackTrace()
            }
        }
    }
}

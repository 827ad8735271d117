/*
 * Encrypts strings with AES in ECB mode under one fixed key held in the object and returns Base64
 * text. decrypt reverses those steps, so it round-trips only the output of encrypt.
 */
package com.jalsadex.utils.cypher

import android.security.keystore.KeyProperties
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptionHelper {

    private const val key = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER"

    fun encrypt(input: String): String {
        val inputPass = if (input.isNotEmpty()) input else ""
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        // PKCS7 pads the input to whole 16-byte blocks, so a 5-byte input gives 16 cipher bytes
        // and a 16-byte input gives 32.
        val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_ECB + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        val rawInputData = inputPass.toByteArray()
        val encryptedData = cipher.doFinal(rawInputData)
        // The DEFAULT flag wraps lines and appends a newline, and decode accepts both.
        return Base64.encodeToString(encryptedData, Base64.DEFAULT)
    }

    fun decrypt(encryptedData: String): String {
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_ECB + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val decodedData = Base64.decode(encryptedData, Base64.DEFAULT)

        val decrypted = cipher.doFinal(decodedData)
        return String(decrypted)
    }

}

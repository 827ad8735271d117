/*
 * Persists delivery contact data in the "DELIVERY" preferences file. Each value passes through
 * `EncryptionHelper` on write and on read. The address is serialized to JSON before encryption and
 * decrypted before parsing.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.repository.delivery.responses.address.AddressesResponse

class DeliveryPreferences(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences("DELIVERY", Context.MODE_PRIVATE)
    val sharedPreferences get() = preferences

    fun getAddress(): AddressesResponse.Data? {
        val resultString = preferences.getString("AD_SELe", "")
        // "" is what `saveAddress(null)` writes, so a cleared address and a never-saved one both
        // return null.
        return if (resultString != "") {
            Gson().fromJson(
                resultString?.let { EncryptionHelper.decrypt(it) },
                AddressesResponse.Data::class.java
            )
        } else {
            null
        }
    }

    /**
     * Decrypts the stored name and returns it, or "" when the decrypted value is empty.
     */
    fun getName(): String {
        val nameDecrypt = preferences.getString(KEY_NAME, "")?.let { EncryptionHelper.decrypt(it) }

        return if (!nameDecrypt.equals("", ignoreCase = false)){
            return preferences.getString(KEY_NAME, "")?.let { EncryptionHelper.decrypt(it) } ?: ""
        } else {
            ""
        }
    }

    fun getPhone(): String {
        return preferences.getString(KEY_PHONE, "")?.let { EncryptionHelper.decrypt(it) } ?: ""
    }

    fun setName(name: String) {
        // `commit()` writes synchronously, so the value is on disk when the method returns.
        with(preferences.edit()) {
            putString(KEY_NAME, EncryptionHelper.encrypt(name))
            commit()
        }
    }

    fun savePhone(phone: String) {
        preferences.edit().putString(KEY_PHONE, EncryptionHelper.encrypt(phone)).commit()
    }

    fun saveAddress(address: AddressesResponse.Data?) {
        // A null address is stored as "", which `getAddress` reads back as no address.
        preferences.edit().putString("AD_SELe", address?.let { EncryptionHelper.encrypt(Gson().toJson(it)) } ?: "").commit()
    }

    companion object {
        private const val KEY_NAME = "NA_So"
        private const val KEY_PHONE = "PH_Co"
    }
}

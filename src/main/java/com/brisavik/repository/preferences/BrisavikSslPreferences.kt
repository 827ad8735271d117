/*
 * Persists the remote SSL pins as encrypted Gson JSON under "SSL-PIN" in its own "U_S" preferences
 * file, and reads them back. Both methods reopen the file before use, so neither one depends on
 * the other being called first.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.repository.sslPinning.RemotePins

class BrisavikSslPreferences(private val context: Context) : IBrisavikConnectPreferences {
    private val SHARE_PREFERENCES_NAME = "U_S"
    private lateinit var sharedPref : SharedPreferences

    override fun saveRemotePins(remotePin: RemotePins) {
        sharedPref = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
        val gson = Gson()
        val json = gson.toJson(remotePin)

        sharedPref.edit().apply {
            putString("SSL-PIN", EncryptionHelper.encrypt(json))
            // commit writes synchronously, so the pins are on disk when saveRemotePins returns.
            commit()
        }
    }

    fun getRemotePins(): RemotePins? {
        sharedPref = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
        var remotePins: RemotePins? = null
        try {
            val gson = Gson()
            // An absent key becomes "" here. If decrypt or fromJson throws, the stack trace is
            // printed and null is returned.
            val json = sharedPref.getString("SSL-PIN", "").toString()
            remotePins = gson.fromJson(EncryptionHelper.decrypt(json), RemotePins::class.java)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }


        return remotePins
    }
}

package br.com.bravodex.issuersdk.utils

import android.content.SharedPreferences

object PropertiesManager {
    private var initialized: Boolean = false
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    fun getProperty(key: String): String? {
        return preferences!!.getString(key, null)
    }
}

package br.com.bravodex.issuersdk.utils

import android.content.SharedPreferences

object PropertiesManager {
    private var initialized: Boolean = false
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    /**
     * Null for a key that isn't stored. Nothing in the app sets the preferences up, so every key
     * reads as not stored.
     */
    fun getProperty(key: String): String? {
        return preferences?.getString(key, null)
    }
}

/*
 * Caches endpoint responses as JSON in "CHI_L_P", keyed by `endpoint.action`. `saveCached` and
 * `getCached` store a model together with a save timestamp in seconds, which `isFresh` compares
 * against a threshold. `saveSession` and `getSession` keep separate copies for a session variant
 * derived from two flags. Each method binds `sharedPref` first, so `getPreferences` works only
 * after one of them has run.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.brisavik.repository.preferences.model.EndPoint

class LoginPreferences (val context: Context){
    private val gson = Gson()
    lateinit var sharedPref: SharedPreferences

    /**
     * The age is compared in whole seconds: stored 1000, now 1030, threshold 60 gives 30 < 60, so
     * true; no stored timestamp (-1) gives false.
     */
    fun isFresh(endpoint: EndPoint, stalenessThresholdSeconds: Long): Boolean {
        initPreferences()

        val timestampKey = "${endpoint.action}-timestamp"
        val storedTimestamp = sharedPref.getLong(timestampKey, -1L)
        if (storedTimestamp == -1L) return false

        val currentTime = System.currentTimeMillis() / 1000
        return (currentTime - storedTimestamp) < stalenessThresholdSeconds
    }
    fun saveCached(endpoint: EndPoint, model: Any?) {
        initPreferences()
        // The JSON and its timestamp go into one edit, so they are written together; `apply()`
        // writes asynchronously.
        with(sharedPref.edit()) {
            putString(endpoint.action, gson.toJson(model))
            // Almacena timestamp en segundos
            putLong("${endpoint.action}-timestamp", System.currentTimeMillis()/1000)
            apply()
        }
    }

    fun <T> getCached(endpoint: EndPoint, type: Class<T>): T? {
        initPreferences()
        // Absent entries return null without parsing, and a parse failure also returns null.
        val json = sharedPref.getString(endpoint.action, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    fun saveSession(endpoint: EndPoint, model: Any?, hasSession: Boolean, junaeb: Boolean) {
        initPreferences()
        with(sharedPref.edit()) {
            // `junaeb` counts only with a session: action "x" with `hasSession` true and `junaeb`
            // false becomes "x_privateSession", and with `hasSession` false it becomes
            // "x_hasNoSession" whatever `junaeb` is.
            val key = when {
                hasSession && junaeb -> "junaebSession"
                hasSession -> "privateSession"
                else -> "hasNoSession"
            }
            val actionWithSession = "${endpoint.action}_$key"
            putString(actionWithSession, gson.toJson(model))
            apply()
        }
    }

    fun <T> getSession(
        endpoint: EndPoint,
        type: Class<T>,
        hasSession: Boolean,
        junaeb: Boolean
    ): T? {
        initPreferences()

        // Must mirror the key choice in `saveSession`, or reads miss what was written.
        val key = when {
            hasSession && junaeb -> "junaebSession"
            hasSession -> "privateSession"
            else -> "hasNoSession"
        }

        val actionWithSession = "${endpoint.action}_$key"
        val json = sharedPref.getString(actionWithSession, null)

        return json?.let {
            try {
                gson.fromJson(it, type)
            } catch (e: Exception) {
                null
            }
        }
    }
    fun getPreferences() = sharedPref
    fun initPreferences() {
        sharedPref = context.getSharedPreferences("CHI_L_P", Context.MODE_PRIVATE)
    }
}

/*
 * Reads a JSON list of `CacheDetailConfig` stored in a private preferences file and parses it with
 * a shared Gson instance.
 */
package com.brisavik.repository.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisavik.repository.firebase.CacheDetailConfig

class CachePreferences(private val context: Context) {

    val gson: Gson = Gson()

    fun getCacheConfig(): List<CacheDetailConfig>? {
        val preferences = context.getSharedPreferences("U_F_CACHE", Context.MODE_PRIVATE)
        val cache = preferences.getString("CACHE_CONFIG", "") ?: ""

        // A missing key gives "", for which Gson returns null, so null means either absent or
        // malformed.
        return try {
            gson.fromJson<List<CacheDetailConfig>>(cache, object : TypeToken<List<CacheDetailConfig>>() {}.type)
        } catch (exception: Exception) {
            null
        }
    }
}

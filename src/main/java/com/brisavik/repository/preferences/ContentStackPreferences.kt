/*
 * Reads the stored home entry JSON from the general settings preferences and parses it into a
 * `HomeEntry`.
 */
package com.brisavik.repository.preferences

import android.content.Context
import com.google.gson.Gson
import com.brisavik.repository.generalSettings.responses.HomeEntry

class ContentStackPreferences(private val context: Context) {

    fun getHomeEntry(): HomeEntry? {
        val preferences = context.getSharedPreferences("GENERAL_SETTINGS", Context.MODE_PRIVATE)
        val gson = Gson()
        val resultString = preferences.getString("HOME_ENTRY", "")
        // A missing or empty value returns null, but malformed JSON is not caught and the
        // exception reaches the caller.
        return if (resultString.equals("", ignoreCase = true)) {
            null
        } else {
            gson.fromJson(resultString, HomeEntry::class.java)
        }
    }

    companion object
}

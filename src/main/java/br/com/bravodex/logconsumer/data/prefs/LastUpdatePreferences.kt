/*
 * Keeps one last-update timestamp as epoch milliseconds in the given SharedPreferences, using -1
 * to mean no value, and returns null for that marker.
 */
package br.com.bravodex.logconsumer.data.prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import java.util.Date

class LastUpdatePreferences(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val LAST_UPDATE = "last_update"
    }

    fun getLastUpdate(): Date? {
        val date = sharedPreferences.getLong(LAST_UPDATE, -1L)
        // A date whose time is exactly -1 ms is stored like any other but reads back as null.
        return if (date == -1L) null else Date(date)
    }

    @SuppressLint
    fun setLastUpdate(date: Date) {
        sharedPreferences.edit().putLong(LAST_UPDATE, date.time).commit()
    }
}

/*
 * Opens the app's private preferences store named mati and works out a UI language code from the
 * device locale.
 */
package com.bravirex.sdk_components.common.managers.shared_pref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale

class SharedPreferenceManager(application: Application) {

    val sharedPreferences: SharedPreferences = application.getSharedPreferences("mati", Context.MODE_PRIVATE)

    companion object {
        // Device language if supported, English otherwise
        fun getSupportedLanguage(): String {
            val lang = Locale.getDefault().language
            // The Language code list is rebuilt on every call and compared by exact string match.
            val found = Language.values().map { it.code }.contains(lang)
            return if (found) lang else Language.ENGLISH.code
        }
    }
}

package com.bravirex.sdk_components.common.managers

import android.content.Context
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale

/**
 * The language the verification screens show: the one the user or the host app chose, saved in
 * the SDK's preferences, else the device's when the SDK supports it, else English.
 */
object LocaleManager {
    private const val KEY_LANGUAGE = "LANGUAGE_KEY"

    var sharedPreferenceManager: SharedPreferenceManager? = null
    private var language: String? = null

    fun saveLanguage(code: String) {
        language = code
        sharedPreferenceManager?.sharedPreferences?.edit()?.putString(KEY_LANGUAGE, code)?.apply()
    }

    fun getSavedLanguageCode(): String =
        language ?: sharedPreferenceManager?.sharedPreferences?.getString(KEY_LANGUAGE, null)
        ?: SharedPreferenceManager.getSupportedLanguage()

    fun getSavedLanguage(): String = getSavedLanguageCode()

    fun getCurrentLanguage(): Language =
        Language.values().firstOrNull { it.code == getSavedLanguageCode() } ?: Language.ENGLISH

    fun getLocale(): String = getCurrentLanguage().localeTag

    fun updateLocale(context: Context, code: String) {
        saveLanguage(code)
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}

/*
 * Lists the supported interface languages, each with a string resource for its title, a language
 * code and a locale tag.
 */
package com.bravirex.sdk_components.common.models.clean

import com.bravirex.metamap_sdk.R

/**
 * code is the two-letter language code; localeTag adds a region after an underscore, for example
 * "es_MX" for Spanish and "pt_PT" for Portuguese.
 */
enum class Language(val titleRes: Int, val code: String, val localeTag: String) {
    GERMAN(R.string.metamap_title_german, "de", "de_DE"),
    ENGLISH(R.string.metamap_title_english, "en", "en_US"),
    SPANISH(R.string.metamap_title_spanish, "es", "es_MX"),
    FRENCH(R.string.metamap_title_french, "fr", "fr_FR"),
    ITALIAN(R.string.metamap_title_italian, "it", "it_IT"),
    PORTUGUESE(R.string.metamap_title_portuguese, "pt", "pt_PT"),
    RUSSIAN(R.string.metamap_title_russian, "ru", "ru_RU"),
    TURKISH(R.string.metamap_title_turkish, "tr", "tr_TR"),
    POLISH(R.string.metamap_title_polish, "pl", "pl_PL"),
    THAI(R.string.metamap_title_thai, "th", "th_TH");

    companion object
}

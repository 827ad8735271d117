package com.brisavik.repository.products

import android.content.Context
import com.brisavik.repository.BuildConfig

/**
 * The locale tag ("es-co") that the backend's content requests carry: the build's country.
 */
object LocaleApp {
    fun getLocale(context: Context): String = BuildConfig.COUNTRY
}

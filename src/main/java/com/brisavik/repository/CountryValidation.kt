package com.brisavik.repository

import android.content.Context

import com.brisavik.repository.preferences.BrisavikUserPreferences

/**
 * Compared lowercased, so COUNTRY is matched case-insensitively.
 */
fun isChile() = BuildConfig.COUNTRY.lowercase() == "es-cl"

/**
 * Preferences are read only in the Chile build, since && short-circuits.
 */
fun Context.isPublicCardUser() = isChile() && BrisavikUserPreferences(this).getSelectedCard() == "PUBLIC_CARD"

fun isPrivateCardUser(context: Context) = isChile() && BrisavikUserPreferences(context).getSelectedCard() == "PRIVATE_CARD"

// Hace referencia a si el BuildConfi.Country es Colombia
fun isColombia() = BuildConfig.COUNTRY.lowercase() == "es-co"

fun isMexico() = BuildConfig.COUNTRY.lowercase() == "es-mx"

fun isPanama() = BuildConfig.COUNTRY.lowercase() == "es-pa"

fun isPeru() = BuildConfig.COUNTRY.lowercase() == "es-pe"

fun isUruguay() = BuildConfig.COUNTRY.lowercase() == "es-uy"

/*
 * Picks the app locale and adds a Gson fromJson that keeps generic types through a TypeToken.
 */
package com.brisavik.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

/**
 * Variant builds such as es-cl-ju fail isChile, so they get Locale.US.
 */
fun appLocale() = if (isChile()) Locale("es", "CL") else Locale.US

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)

/*
 * Reads the feature toggle lists and rating trigger from the "U_F_T" preferences as Gson-parsed
 * JSON. Each getter first calls `initPreferences` to bind `sharedPref`. Reading
 * `sharedPreferences` before any of those calls hits an uninitialized `lateinit` field and throws.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisavik.repository.firebase.DynamicFeatureToggle
import com.brisavik.repository.firebase.DynamicRatingTrigger
import com.brisavik.repository.firebase.FeatureToggle

class FeatureTogglePreferences(private val context: Context) {

    /**
     * Assigned only by `initPreferences`; each getter rebinds it before reading.
     */
    lateinit var sharedPref: SharedPreferences

    fun getFeatureToggles(): List<FeatureToggle> {
        initPreferences()

        val gson = Gson()
        val resultString = sharedPref.getString("FEATURE_TOGGLES", "") ?: ""

        return try {
            // An empty stored string makes Gson return null, and `!!` then throws inside the try,
            // so the caller gets `emptyList()` rather than null.
            gson.fromJson<List<FeatureToggle>>(resultString, object : TypeToken<List<FeatureToggle>>() {}.type)!!
        } catch (exception: Exception) {
            emptyList()
        }
    }

    fun getDynamicFeatureToggle(): List<DynamicFeatureToggle>? {
        initPreferences()

        val gson = Gson()
        val resultString = sharedPref.getString("DYNAMIC_FEATURE_TOGGLE", "") ?: ""

        return try {
            // Returns null for a missing value (Gson yields null for "") and for malformed JSON.
            gson.fromJson<List<DynamicFeatureToggle>>(resultString, object : TypeToken<List<DynamicFeatureToggle>>() {}.type)
        } catch (exception: Exception) {
            null
        }
    }

    fun getDynamicRatingTrigger(): DynamicRatingTrigger? {
        initPreferences()

        val gson = Gson()
        val resultString = sharedPref.getString("DYNAMIC_RATING_TRIGGER", "") ?: ""
        return try {
            // Returns null for a missing value (Gson yields null for "") and for malformed JSON.
            gson.fromJson<DynamicRatingTrigger>(resultString, object : TypeToken<DynamicRatingTrigger>() {}.type)
        } catch (exception: Exception) {
            null
        }
    }

    val sharedPreferences: SharedPreferences get() = sharedPref
    fun initPreferences() {
        sharedPref = context.getSharedPreferences("U_F_T", Context.MODE_PRIVATE)
    }
}

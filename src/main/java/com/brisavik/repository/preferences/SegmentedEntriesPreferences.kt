/*
 * Tracks, per segmented endpoint and separately for started and not-started sessions, whether a
 * newer segmented config has arrived. saveSegmentedConfig compares each section of the incoming
 * SegmentedConfig with the stored one through isDateAfter, writes both flags for each endpoint,
 * then replaces the stored JSON. hasNewConfig reads a flag, and setHasNewConfig sets it to false.
 */
package com.brisavik.repository.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisavik.repository.extensions.isDateAfter
import com.brisavik.repository.firebase.SegmentedConfig
import com.brisavik.repository.preferences.model.EndPoint

class SegmentedEntriesPreferences(private val context: Context) {
    private val SHARE_PREFERENCES_NAME = "U_F_SEGMENTED_ENTRIES"
    private lateinit var sharedPref : SharedPreferences
    private val gson: Gson = Gson()

    fun initPreferences() = initPrefs()
    fun getPreferences() = getSharedPref()
    fun initPrefs() {
        sharedPref = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Unlike the other accessors, this one does not call initPrefs, so initPrefs or
     * initPreferences must have run first; otherwise it throws
     * UninitializedPropertyAccessException. getPreferences has the same requirement.
     */
    fun getSharedPref(): SharedPreferences {
        return sharedPref
    }

    /**
     * Defaults to true, so an endpoint with no stored flag counts as having new config.
     */
    fun hasNewConfig(endPoint: EndPoint, isSessionStarted: Boolean): Boolean {
        initPrefs()
        return if(isSessionStarted)
            getSharedPref().getBoolean(endPoint.key+"_hasNewConfig_session", true)
        else getSharedPref().getBoolean(endPoint.key+"_hasNewConfig_noSession", true)
    }

    fun setHasNewConfig(endPoint: EndPoint, isSessionStarted: Boolean){
        initPrefs()
        getSharedPref().edit().apply {
            if(isSessionStarted)
                putBoolean(endPoint.key+"_hasNewConfig_session", false)
            else putBoolean(endPoint.key+"_hasNewConfig_noSession", false)
            commit()
        }
    }

    fun saveSegmentedConfig(config : SegmentedConfig ){
        initPrefs()
        val storedJson = getSharedPref().getString("SEGMENTED_CONFIG", "") ?: ""
        // An empty or unparsable stored config becomes null here, so each currentSection passed to
        // isDateAfter below is null.
        val currentStoredConfig: SegmentedConfig? = try {
            gson.fromJson<SegmentedConfig>(storedJson, object : TypeToken<SegmentedConfig>() {}.type)
        } catch (e: Exception) { null }

        val editor = getSharedPref().edit()
        listOf(
            Pair(EndPoint.PlxSegmentedEntriesAdSplash to config.ad_splash, currentStoredConfig?.ad_splash),
            Pair(EndPoint.PlxSegmentedEntriesHomeCarrousel to config.home_carrousel, currentStoredConfig?.home_carrousel),
            Pair(EndPoint.PlxSegmentedEntriesPromotion to config.promotion, currentStoredConfig?.promotion)
        ).forEach {
            val newSection = it.first.second
            val currentSection = it.second
            // The same result goes into both the session and the no-session flag, so a save resets
            // both flags even if setHasNewConfig had cleared one of them.
            editor.putBoolean(it.first.first.key+"_hasNewConfig_session", isDateAfter(currentSection,newSection))
            editor.putBoolean(it.first.first.key+"_hasNewConfig_noSession", isDateAfter(currentSection,newSection))
        }

        editor.putString("SEGMENTED_CONFIG", gson.toJson(config))
        // The flags and the new config share one editor and are applied together in the
        // background.
        editor.apply()
    }
}

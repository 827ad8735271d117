/*
 * Builds the analytics data mapper from prefetched verification data, locale settings and a
 * persisted device id. It then installs one socket tracker as the only entry in the shared
 * Analytics tracker list. initialize must run after prefetchedData is set, because it is
 * dereferenced with !! and throws if it is null.
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.analytics.events.DefaultAnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import java.util.Locale
import java.util.UUID

internal class DefaultAnalyticsRegistry(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val prefetchDataHolder: PrefetchDataHolder
) : AnalyticsRegistry {
    override fun initialize() {
        val analyticsDataMapper: DefaultAnalyticsDataMapper = DefaultAnalyticsDataMapper(
            prefetchDataHolder.activeConfig,
            prefetchDataHolder.verificationFlow.name,
            prefetchDataHolder.prefetchedData!!.identityId,
            prefetchDataHolder.prefetchedData!!.verificationId,
            Locale.getDefault().language,
            LocaleManager.getSavedLanguage(),
            getUuid()
        )
        val trackerList: List<Tracker> = listOf(SocketAnalyticsTracker(analyticsDataMapper))
        // Clearing before adding means a repeated initialize call replaces the trackers instead of
        // duplicating them.
        Analytics.trackers.clear()
        Analytics.trackers.addAll(trackerList)
    }

    /**
     * Returns the stored analytics id, generating and storing a new one on first use
     */
    private fun getUuid(): String {
        val preferences = sharedPreferenceManager.sharedPreferences
        // A new id is generated only when the key is absent, so later calls return the same stored
        // value.
        return if (preferences.contains("UUID_KEY")) {
            preferences.getString("UUID_KEY", "UNINITIALIZED") ?: "UNINITIALIZED"
        } else {
            UUID.randomUUID().toString().also {
                // apply writes in the background; the generated value is returned at once either
                // way.
                preferences.edit().putString("UUID_KEY", it).apply()
            }
        }
    }
}

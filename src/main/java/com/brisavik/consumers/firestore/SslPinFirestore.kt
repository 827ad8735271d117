package com.brisavik.consumers.firestore

import android.app.Activity
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.brisavik.repository.preferences.IBrisavikConnectPreferences

/**
 * Refreshes the SSL pins from the remote config key "ssl", saves them, then runs [onDone] whether
 * or not the fetch succeeded.
 */
object SslPinFirestore {
    fun fetchAndSave(activity: Activity, preferences: IBrisavikConnectPreferences, onDone: () -> Unit) {
        val config = RemoteConfig.remoteConfig
        config.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsConfigurer))
        config.fetchAndActivate()
            .addOnCompleteListener(SslPinFetchListener(config, SslPinSaveCallback(onDone, preferences)))
    }
}

/*
 * A settings block that lets fetches reach the server whenever cached values are over one second
 * old.
 */
package com.brisavik.consumers.firestore

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsConfigurer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(1)
    }
}

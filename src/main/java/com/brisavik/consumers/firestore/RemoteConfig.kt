package com.brisavik.consumers.firestore

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfig {

    /**
     * lazy synchronizes its first access by default, so getInstance is called only once.
     */
    val remoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * [RemoteConfigEventCallback] is used to notify callers about remote config response.
     * [RemoteConfigEventCallback.onResult] method will have a not-null [value], and a null [error];
     * if the call was a success, or the opposite if the call was a failure.
     */
    interface RemoteConfigEventCallback<T> {
        fun onResult(value: T?, error: Error?)
    }

}

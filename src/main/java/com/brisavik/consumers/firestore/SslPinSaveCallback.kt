package com.brisavik.consumers.firestore

import com.brisavik.repository.preferences.IBrisavikConnectPreferences
import com.brisavik.repository.sslPinning.RemotePins

/**
 * Callback that saves the fetched [RemotePins] in the preferences and then runs [onDone].
 */
class SslPinSaveCallback(
    private val onDone: () -> Unit,
    private val preferences: IBrisavikConnectPreferences) :
    RemoteConfig.RemoteConfigEventCallback<RemotePins> {

    /**
     * Pins are saved only on success, but onDone runs either way so callers always continue.
     */
    override fun onResult(value: RemotePins?, error: Error?) {
        if (error == null && value != null) {
            preferences.saveRemotePins(value)
        }
        onDone()
    }
}

package com.brisavik.repository.preferences

import com.brisavik.repository.sslPinning.RemotePins

interface IBrisavikConnectPreferences {

    /**
     * Implementations persist the given pins; the storage format is up to each implementation.
     */
    fun saveRemotePins(remotePins: RemotePins)
}

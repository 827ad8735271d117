package com.brisavik.testing.device

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * Test stand-in for the device's network: Robolectric's emulated default network (mobile, connected) reports no
 * internet capability, so the app's connection check (ConnectionView) found the device offline and covered home with
 * its connection-error screen at every start. A Robolectric shadow, set for every test and the start command in
 * robolectric.properties: the default network has internet, as a device's has; a test still takes it away with
 * setNetworkCapabilities.
 */
@Implements(ConnectivityManager::class)
class DeviceNetwork : ShadowConnectivityManager() {
    init {
        shadowOf(getNetworkCapabilities(activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

package com.bravirex.sdk_components.feature.location.locationservice

/**
 * Gives the device's location to a callback until stopped.
 */
interface LocationServiceProvider {
    fun startLocationFetch(callback: LocationServiceCallback)
    fun stopLocationUpdates()
}

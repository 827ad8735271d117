/*
 * Receives location updates from a location service provider, or an exception raised while
 * fetching them.
 */
package com.bravirex.sdk_components.feature.location.locationservice

import com.bravirex.sdk_components.feature.location.MetaMapLocationData

interface LocationServiceCallback {
    fun onLocationChange(data: MetaMapLocationData)
    fun onLocationFetchException(e: Exception)
}

package com.bravirex.sdk_components.feature_data.location.domain.repo

/**
 * Whether the location step's data was uploaded or skipped in this verification.
 */
class LocationUpdateRuntimeRepo {
    var isLocationUploaded: Boolean = false
    var isLocationSkipped: Boolean = false
}

package com.bravirex.sdk_components.feature.location.locationservice

/**
 * No location provider is enabled, or the one in use was turned off.
 */
class LocationException : Exception("Location is not available")

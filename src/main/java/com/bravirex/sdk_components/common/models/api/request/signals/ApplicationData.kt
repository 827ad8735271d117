package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/**
 * version stays null when decoded without it. Only the no-argument constructor fills it.
 */
@Serializable
data class ApplicationData(
    val version: String? = null
) {
    // Reports the SDK version when created by the app itself
    constructor() : this("3.30.0")
}

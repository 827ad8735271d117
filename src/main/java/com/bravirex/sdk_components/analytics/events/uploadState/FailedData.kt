package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

/**
 * Private primary constructor means code can only build this with name "failed".
 */
@Serializable
data class FailedData private constructor(
    val name: String,
    val errorCode: String,
    val retryCount: Int,
    val errorMessage: String?
) {
    // The event name is fixed but still always serialized as a required field
    constructor(
        errorCode: String,
        retryCount: Int,
        errorMessage: String?
    ) : this("failed", errorCode, retryCount, errorMessage)
}

package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

/**
 * Private primary constructor means code can only build this with name "mediaObtained".
 */
@Serializable
data class MediaObtainedData private constructor(
    val name: String,
    val source: String
) {
    // The event name is fixed but still always serialized as a required field
    constructor(source: String) : this("mediaObtained", source)
}

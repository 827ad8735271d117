/*
 * Reports obtained media as a JSON object holding the fixed name "mediaObtained" and the given
 * source.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

/**
 * The opt-in is needed for the internal class serializer() lookup.
 */
@OptIn(InternalSerializationApi::class)
class MediaObtained(
    private val source: String,
) : ComplexUploadState<MediaObtainedData>(MediaObtainedData::class.serializer()) {

    override fun createData(): MediaObtainedData {
        return MediaObtainedData(
            source = source
        )
    }

}

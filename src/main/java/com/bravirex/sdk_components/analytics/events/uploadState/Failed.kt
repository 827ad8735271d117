/*
 * Reports a failed upload as a JSON object with the name "failed", the error code, the retry count
 * and an optional message.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

/**
 * The opt-in is needed because the class serializer() lookup is internal API.
 */
@OptIn(InternalSerializationApi::class)
class Failed(
    private val errorCode: String,
    private val errorMessage: String?,
    private val retryCount: Int,
) : ComplexUploadState<FailedData>(FailedData::class.serializer()) {

    override fun createData(): FailedData {
        return FailedData(
            errorCode = errorCode,
            retryCount = retryCount,
            errorMessage = errorMessage
        )
    }

}

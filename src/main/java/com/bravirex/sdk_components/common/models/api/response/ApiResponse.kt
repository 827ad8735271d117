/*
 * Models a request outcome as either a Success carrying a value or an Error carrying a
 * RequestErrorType.
 */
package com.bravirex.sdk_components.common.models.api.response

sealed class ApiResponse<out T> {
    class Success<T> (
        val value: T
    ): ApiResponse<T>()

    /**
     * Extends ApiResponse<Nothing>, so through out T one Error fits any ApiResponse type.
     */
    class Error(
        errorType: RequestErrorType
    ): ApiResponse<Nothing>() {
        val type: RequestErrorType = errorType

        // The extra value is accepted but not kept
        constructor(errorType: RequestErrorType, @Suppress("UNUSED_PARAMETER") info: Any?) : this(errorType)
    }
}

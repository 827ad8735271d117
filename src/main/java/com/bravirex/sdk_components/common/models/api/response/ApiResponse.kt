package com.bravirex.sdk_components.common.models.api.response

sealed class ApiResponse<T> {
    /**
     * Holds Any? rather than T, so callers must cast the value themselves.
     */
    class Success<T> (
        val value: Any?
    ): ApiResponse<T>()

    class Error(
        val type: RequestErrorType
    ): ApiResponse<Any?>() {
        // The extra value is accepted but not kept
        constructor(type: RequestErrorType, @Suppress("UNUSED_PARAMETER") code: Int) : this(type)
    }
}

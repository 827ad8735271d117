/*
 * Classifies request failures: fromStatusCode sorts a status code into a server error (5xx) or a
 * response error, and two fixed cases cover an unknown host and anything else.
 */
package com.bravirex.sdk_components.common.models.api.response

sealed class RequestErrorType {
    class ServerError(val statusCode: Int): RequestErrorType()
    class ResponseError(val statusCode: Int): RequestErrorType()
    /**
     * These are singletons because they carry no status code.
     */
    object UnknownHostError : RequestErrorType()
    object Other : RequestErrorType()

    companion object {
        /**
         * The range is inclusive: 500 and 599 give ServerError, while 404 or 499 give
         * ResponseError.
         */
        fun fromStatusCode(code: Int): RequestErrorType = if (code in 500..599) ServerError(code)
                                                                else ResponseError(code)
    }
}

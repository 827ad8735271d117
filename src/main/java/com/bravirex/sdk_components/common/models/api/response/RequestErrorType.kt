package com.bravirex.sdk_components.common.models.api.response

sealed class RequestErrorType {
    class ServerError(val statusCode: Int): RequestErrorType()
    class ResponseError(val statusCode: Int): RequestErrorType()
    /**
     * Only the one shared instance exists.
     */
    object UnknownHostError : RequestErrorType()
    object Other : RequestErrorType()

    companion object {
        /**
         * The range is inclusive: 404 and 500 give ServerError, while 399 or 501 give
         * ResponseError.
         */
        fun fromStatusCode(code: Int): RequestErrorType = if (code in 400..500) ServerError(code)
                                                                else ResponseError(code)
    }
}

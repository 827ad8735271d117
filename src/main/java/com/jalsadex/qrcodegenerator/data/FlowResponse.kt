/*
 * Models one step of an asynchronous call as loading, success with an optional response, or
 * failure holding its throwable.
 */
package com.jalsadex.qrcodegenerator.data

sealed class FlowResponse<out R> {
    data class OnSuccess<T>(val response: T? = null) : FlowResponse<T>()
    data class OnFailure(val throwable: Throwable) : FlowResponse<Nothing>()
    object OnLoading : FlowResponse<Nothing>()

    override fun toString(): String {
        return when (this) {
            is OnSuccess -> "OnSuccess[response=$response]"
            is OnFailure -> "OnFailure[throwable=$throwable]"
            // Loading is a singleton, so it is matched by equality rather than by a type check.
            OnLoading -> "OnLoading"
        }
    }
}

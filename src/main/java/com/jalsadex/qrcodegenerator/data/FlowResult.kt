/*
 * Models a call's state as loading, empty, success with optional data, or error with an exception.
 */
package com.jalsadex.qrcodegenerator.data

sealed class FlowResult<out R> {
    data class Success<T>(val data: T? = null) : FlowResult<T>()
    data class Error(val exception: Exception) : FlowResult<Nothing>()
    object Loading : FlowResult<Nothing>()
    object Empty : FlowResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${data?.javaClass?.simpleName}]"
            // Empty prints as Success[Empty].
            Empty -> "Success[Empty]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}

/*
 * Wraps a request state: Success and Loading may carry data and an error, while Error carries only
 * its Throwable.
 */
package com.jalsadex.utils.formats

sealed class Response<T>(val data: T? = null, val error: Throwable? = null) {
    class Success<T>(data: T?, error: Throwable? = null) : Response<T>(data, error)
    class Error<T>(e: Throwable) : Response<T>(error = e)
    class Loading<T>(data: T? = null, error: Throwable? = null) : Response<T>(data, error)
}

package com.brisavik.repository.utils

import com.jalsadex.utils.formats.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Maps known network exceptions to a Failure; any other type, including other IOExceptions,
 * becomes Unexpected. Coroutine cancellation is rethrown, so a cancelled caller stops.
 */
fun Exception.toFailure(): Failure {
    return when {
        this is CancellationException -> throw this
        this is SocketTimeoutException -> Failure.TimeOut
        this is SSLException -> Failure.NetworkConnectionLostSuddenly
        this is HttpException || this is UnknownHostException -> Failure.ServerError
        else -> Failure.Unexpected
    }
}

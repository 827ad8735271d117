package com.brisavik.repository.utils

import com.jalsadex.utils.formats.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * Maps known network exceptions to a Failure; any other type, including other IOExceptions,
 * becomes Unexpected.
 */
fun Exception.toFailure(): Failure {
    return when {
        this is SocketTimeoutException -> Failure.TimeOut
        this is SSLException -> Failure.NetworkConnectionLostSuddenly
        this is HttpException || this is UnknownHostException -> Failure.ServerError
        else -> Failure.Unexpected
    }
}

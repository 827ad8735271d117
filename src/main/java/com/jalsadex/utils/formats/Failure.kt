/*
 * Closed set of failure kinds; only ClientError carries a value, which may be of any type F.
 */
package com.jalsadex.utils.formats

import androidx.annotation.Keep

@Keep
sealed class Failure {
    data object TimeOut : Failure()

    data object ServerError : Failure()

    data class ClientError<F>(val value: F) : Failure()

    data object Unexpected : Failure()

    data object NetworkConnectionLostSuddenly : Failure()
}

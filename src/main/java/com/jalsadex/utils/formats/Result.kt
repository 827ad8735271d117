/*
 * Typed outcome: Success holds an S, while Error and Complete both hold an F value.
 */
package com.jalsadex.utils.formats

import androidx.annotation.Keep

@Keep
sealed class Result<S, F> {
    @Keep
    data class Success<S, F>(val value: S) : Result<S, F>()

    @Keep
    data class Error<S, F>(val value: F) : Result<S, F>()

    @Keep
    data class Complete<S, F>(val value: F) : Result<S, F>()
}

/*
 * Holds an error payload with a required status code and three optional texts.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class ErrorDetailResponseMex (
    val status_code: String,
    val short_message: String?,
    val message: String?,
    val error_code: String?
)

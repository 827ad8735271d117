/*
 * Error body holding data, message and title text, kept through code shrinking.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class ErrorResponseCo (
    val data: String,
    val message: String,
    val title: String
)

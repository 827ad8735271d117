/*
 * Holds an error payload: optional id and code, required title and message.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class ChileResponseError(
    val id: String?,
    val title: String,
    val message: String,
    val codeError: String?
)

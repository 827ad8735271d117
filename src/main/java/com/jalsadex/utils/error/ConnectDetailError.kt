/*
 * Holds an error's type and message, nested inside ConnectError.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class ConnectDetailError (
    val type: String,
    val message: String
)

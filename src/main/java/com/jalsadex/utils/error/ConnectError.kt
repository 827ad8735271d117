/*
 * Wraps one ConnectDetailError as the error field of a payload.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class ConnectError (
    val error: ConnectDetailError
)

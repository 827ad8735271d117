/*
 * Error body with three nullable string fields, each defaulting to an empty string.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class ColombiaError(
    val responseStatus: String? = "",
    val error: String? = "",
    val message: String? = ""
)

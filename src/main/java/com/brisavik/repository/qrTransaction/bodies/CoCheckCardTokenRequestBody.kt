/*
 * Request body that pairs a card ID with a Sub value; neither field is nullable.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class CoCheckCardTokenRequestBody(
    val CardId: String,
    val Sub: String
)

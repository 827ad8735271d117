/*
 * Request body that pairs a card ID with its expiration date, both as plain strings.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class CoCardTokenRequestBody(
    val CardId: String,
    val ExpirationDate: String
)

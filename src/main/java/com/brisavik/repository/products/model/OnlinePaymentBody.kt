/*
 * Immutable holder for card, fiscal, service, subsidiary, amount and PIN strings, where only pin
 * is non-null.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class OnlinePaymentBody(
    val cardID: String?,
    val fiscalId: String?,
    val pin: String,
    val serviceId: String?,
    val subsidiaryId: String?,
    val transactionAmount: String?
)

/*
 * Holds a reply that carries the list of saved payment Card entries.
 */
package com.brisavik.repository.delivery.responses.payment

import androidx.annotation.Keep

@Keep
data class PaymentCardResponse(
    val cards: List<Card>
)

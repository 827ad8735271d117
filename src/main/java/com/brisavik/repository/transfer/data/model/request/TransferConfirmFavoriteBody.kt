/*
 * Carries everything needed to confirm a transfer to a favorite: amount, description, payment
 * intent ID, and nested source and destination objects.
 */
package com.brisavik.repository.transfer.data.model.request

import androidx.annotation.Keep

@Keep
data class TransferConfirmFavoriteBody(
    val source: Source,
    val amount: Double,
    val description: String,
    val destination: Destination,
    val payIntentID: String
) {

    @Keep
    data class Destination(
        val legalID: String
    )

    @Keep
    data class Source(
        val accountNo: String
    )
}

package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

/**
 * Body of the payment confirmation e-mail: to whom it goes and what the voucher says.
 */
@Keep
data class QrPaymentEmailConfirmationBody(
    val send: Send,
    val data: Data
) {
    @Keep
    data class Send(
        val destinationUsername: String,
        val sendEmail: Boolean
    )

    @Keep
    data class Data(
        val date: String,
        val totalAmount: String,
        val authId: String
    )
}

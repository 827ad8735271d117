package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

/** The QR payment receipt to send by email: to whom, and the payment's date, amount and authorization. */
@Keep
data class QrPaymentEmailConfirmationBody(
    val send: Send,
    val data: Data,
) {
    @Keep
    data class Send(
        val destinationUsername: String,
        val sendEmail: Boolean,
    )

    @Keep
    data class Data(
        val date: String,
        val totalAmount: String,
        val authId: String,
    )
}

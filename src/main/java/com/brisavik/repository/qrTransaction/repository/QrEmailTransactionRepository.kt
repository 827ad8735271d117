/*
 * Contract for sending the payment confirmation e-mail; its result is typed only as Any.
 */
package com.brisavik.repository.qrTransaction.repository

import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody

interface QrEmailTransactionRepository {
    suspend fun sendConfirmationEmail(body: QrPaymentEmailConfirmationBody, token: String): Any
}

/*
 * Sends a QR payment's confirmation e-mail, with the country taken from the build configuration
 * rather than from the caller.
 */
package com.brisavik.repository.qrTransaction.services

import com.brisavik.repository.BuildConfig
import com.brisavik.repository.qrTransaction.api.QrTransactionApi
import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody
import com.brisavik.repository.qrTransaction.repository.QrEmailTransactionRepository

/**
 * Sends the confirmation e-mail for the app's country with the user's token.
 */
class QrEmailTransactionRepositoryImpl(
    private val api: QrTransactionApi = qrTransactionApi
) : QrEmailTransactionRepository {
    /**
     * Typed as Any, so callers get the raw result with no typed response or error mapping.
     */
    override suspend fun sendConfirmationEmail(body: QrPaymentEmailConfirmationBody, token: String): Any =
        api.sendQrMailConfirmation(BuildConfig.COUNTRY, token, body)
}

/*
 * Declares Retrofit calls that update a payment intent and request a QR payment email
 * confirmation.
 */
package com.brisavik.repository.qrTransaction.api

import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Both calls return parsed bodies rather than Response wrappers, so a failed HTTP status surfaces
 * as an exception.
 */
interface QrTransactionApi {
    /**
     * The intent id fills the path, and the token is sent in an access_token header rather than in
     * Authorization.
     */
    @PUT("panama-api-prd/Api/paymentIntent/{payment_intent}")
    suspend fun updatePaymentIntent(
        @Path("payment_intent") intent: String,
        @Header("instanceId") instance: String,
        @Header("access_token") token: String,
        @Body body: PaymentIntentRequestBody
    ): PaymentIntentResponse?

    @POST("customservices-api-prd/qrMailConfirmation?code=YOUR_FUNCTION_KEY")
    suspend fun sendQrMailConfirmation(
        @Header("country") countryCode: String,
        @Header("Authorization") subscriptionKey: String,
        @Body body: QrPaymentEmailConfirmationBody
    ): Any
}

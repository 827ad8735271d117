/*
 * Declares Retrofit calls for QR payments: obtaining a card token, and updating or reading payment
 * intents. The Colombia intent calls need Authorization, appId, cardToken and instanceId headers.
 * The Chile call uses only Authorization and appId and sends a PaymentIntentRequestBody to a
 * separate path. updatePaymentIntent and readPaymentIntent send a PUT to the same path with
 * identical headers and differ only in their body type. Every call returns a nullable parsed body
 * rather than a Response, so Retrofit raises an HTTP error status as an exception.
 */
package com.brisavik.repository.qrTransaction.api

import com.brisavik.repository.qrTransaction.bodies.ChilePaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.CoCardTokenRequestBody
import com.brisavik.repository.qrTransaction.bodies.CoConfirmPaymentRequest
import com.brisavik.repository.qrTransaction.bodies.CoReadPaymentRequest
import com.brisavik.repository.qrTransaction.bodies.ColombiaCardTokenResponse
import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ColombiaQrTransactionApi {
    /**
     * The code value is sent as a query parameter, and this call is a POST, unlike the intent
     * calls, which all use PUT.
     */
    @POST("qrpayment-api-prd/CardToken")
    suspend fun postCardToken(
        @Header("Authorization") authorization: String,
        @Body body: CoCardTokenRequestBody,
        @Header("appId") appId: String,
        @Header("instanceId") instance: String,
        @Query("code") code: String,
    ): ColombiaCardTokenResponse?

    @PUT("colombia-api-prd/PaymentIntent/{payment_intent}")
    suspend fun updatePaymentIntent(
        @Path("payment_intent") intent: String,
        @Header("Authorization") authorization: String,
        @Header("appId") appId: String,
        @Header("cardToken") cardToken: String,
        @Header("instanceId") instance: String,
        @Body body: CoConfirmPaymentRequest?
    ): ColombiaPaymentIntentResponse?

    @PUT("chile-api-prd/qr-payment/{payment_intent}")
    suspend fun updateChilePaymentIntent(
        @Path("payment_intent") intent: String,
        @Header("Authorization") authorization: String,
        @Header("appId") appId: String,
        @Body body: PaymentIntentRequestBody
    ): ChilePaymentIntentResponse?

    @PUT("colombia-api-prd/PaymentIntent/{payment_intent}")
    suspend fun readPaymentIntent(
        @Path("payment_intent") intent: String,
        @Header("Authorization") authorization: String,
        @Header("appId") appId: String,
        @Header("cardToken") cardToken: String,
        @Header("instanceId") instance: String,
        @Body body: CoReadPaymentRequest?
    ): ColombiaPaymentIntentResponse?
}

/*
 * Models a payment-intent reply: a status envelope (error, message, responseStatus) wraps
 * ResponseData, which nests Merchant and Source details beside the amount and QR code string. All
 * four classes are Java-serializable, and @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChilePaymentIntentResponse(
    val error: String?,
    val message: String,
    val responseStatus: String,
    val responseData: ResponseData
) : Serializable {
    /**
     * ResponseData holds Merchant and Source, so both must stay Serializable. Any value put in the
     * Any? fields must also be serializable, or writing the object fails.
     */
    @Keep
    data class ResponseData(
        val paymentIntentId: String,
        val merchant: Merchant,
        val amount: Int,
        val status: String,
        val source: Source,
        val authId: String? = null,
        val qrCode: String,
        val numCode: Any? = null,
        val authIDC: Any? = null
    ) : Serializable

    @Keep
    data class Merchant(
        val merchantId: String,
        val siteID: String,
        val terminalId: String,
        val posSessionId: String,
        val fiscalID: String,
        val paymentDate: String
    ) : Serializable

    @Keep
    data class Source(
        val accountNo: String,
        val name: Any? = null,
        val productId: Any? = null,
        val productName: Any? = null
    ) : Serializable
}

/*
 * Models a payment-intent reply as a status code, optional data (intent id, amount, auth fields,
 * merchant ids), and an error and message that default to null.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ColombiaPaymentIntentResponse(
    val responseStatus: Int,
    val responseData: ResponseData?,
    val error: Any? = null,
    val message: String? = null
) : Serializable {

    /**
     * Each nested level implements Serializable so the whole reply can be Java-serialized.
     */
    @Keep
    data class ResponseData(
        val payIntentId: String,
        val amount: Int,
        val authId: String?,
        val status: String?,
        val authRequired: String?,
        val merchant: Merchant?
    ) : Serializable {

        @Keep
        data class Merchant(
            val merchantId: String?,
            val branchId: String?
        ) : Serializable

    }
}

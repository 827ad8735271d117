/*
 * Models an online payment reply: the JSON key "object" fills payment, next to the message, key
 * and httpStatus texts.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OnlinePaymentResponse(
    @SerializedName("object") val payment: ObjectPayment,
    val message: String? = "",
    val key: String? = "",
    val httpStatus: String? = ""
): Serializable {
    override fun toString(): String {
        return "OnlinePaymentResponse(payment=$payment, message=$message, key=$key, httpStatus=$httpStatus)"
    }
    /**
     * Each field here and in the outer class is nullable. The empty-string or 0 default applies
     * only when a constructor call leaves that argument out.
     */
    @Keep
    data class ObjectPayment(
        val subsidiaryAddress: String? = "",
        val amount: String? = "",
        val date: String? = "",
        val mcTransactionId: Long? = 0,
    ): Serializable {
        override fun toString(): String {
            return "ObjectPayment(subsidiaryAddress=$subsidiaryAddress, amount=$amount, date=$date, mcTransactionId=$mcTransactionId)"
        }
    }
}

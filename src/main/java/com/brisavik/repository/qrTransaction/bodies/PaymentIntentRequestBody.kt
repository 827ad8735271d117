/*
 * Builds a request holding an action and an optional source account, null unless given.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class PaymentIntentRequestBody(
    val action: String,
    val source: Source? = null,
){
    @Keep
    data class Source(
        val accountNo: String
    )
}

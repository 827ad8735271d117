/*
 * Request body for the read step: action defaults to "read", typeQR to "SDX", and cardId and monto
 * may be omitted.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class CoReadPaymentRequest(
    var action: String = "read",
    var typeQR: String = "SDX",
    val cardId: String? = null,
    val monto: Int? = null
)

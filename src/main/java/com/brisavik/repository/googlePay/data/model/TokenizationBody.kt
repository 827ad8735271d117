/*
 * Provisioning request body; carries only the integer card id.
 */
package com.brisavik.repository.googlePay.data.model

import androidx.annotation.Keep

@Keep
data class TokenizationBody(
     val cardId: Int
)

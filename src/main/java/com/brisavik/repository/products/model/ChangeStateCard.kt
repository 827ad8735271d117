/*
 * blockingReason defaults to null when omitted; actionCode is private to the class.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class ChangeStateCard(
    private val actionCode: String,
    val blockingReason: String? = null
)

/*
 * Immutable holder for an account's number, name, card, product details and status, compared by
 * value.
 */
package com.brisavik.repository.transfer.data.model.response

import androidx.annotation.Keep

@Keep
data class Source(
    val accountNo: String,
    val external: Boolean,
    val name: String,
    val cardNumber: Long,
    val cardType: Long,
    val productID: String,
    val productName: String,
    val productType: String,
    val status: String
)

/*
 * Describes one card as an immutable value; imageName and panLastFourDigits default to null, so
 * they may be left out.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep

@Keep
data class Card(
    val cardId: String,
    val expiryDate: String,
    val nameOnCard: String,
    val maskedPan: String,
    val productCode: String,
    val cardStatus: String,
    val imageName: Any? = null,
    val preferredCard: Boolean,
    val panLastFourDigits: Any? = null,
    val hidingParameter: Boolean,
    val notificationChannel: List<Any>
)

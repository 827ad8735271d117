/*
 * Immutable value holder for one card's id, status, amounts, number, title, update time and
 * currency; @Keep stops shrinking from removing or renaming it.
 */
package com.brisavik.transactions.mappers

import androidx.annotation.Keep

@Keep
data class ProductMapper(
    val cardId: String,
    val cardStatus: String,
    val cardAmount: String,
    val amount: Double,
    val cardNumber: String,
    val cardTitle: String,
    val lastUpdate: String,
    val currency: String,
    val filterDate: Boolean
)

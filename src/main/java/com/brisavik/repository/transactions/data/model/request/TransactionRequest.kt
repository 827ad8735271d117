package com.brisavik.repository.transactions.data.model.request

import androidx.annotation.Keep

/** The card's movements between two dates (yyyy-MM-dd), in the country given. */
@Keep
data class TransactionRequest(
    val cardId: String,
    val country: String,
    val startDate: String,
    val endDate: String,
)

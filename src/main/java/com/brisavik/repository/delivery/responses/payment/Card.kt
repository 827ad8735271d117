/*
 * Describes one saved payment card; only selected is mutable, and it defaults to false.
 */
package com.brisavik.repository.delivery.responses.payment

import androidx.annotation.Keep

@Keep
data class Card(
    val id: String,
    val maskepan: String,
    val cv: Long,
    val name: String,
    val date: String,
    var selected: Boolean = false,
    val InstrumentToken: String
)

/*
 * Holds an order-list reply: a status string plus one Data entry per order, with restaurant, order
 * timestamps and identifiers, all kept as strings.
 */
package com.brisavik.repository.delivery.responses.orders

import androidx.annotation.Keep

@Keep
data class OrderListResponse(
    val status: String,
    val data: List<Data>
) {


    @Keep
    data class Data(
        val restaurant: String,
        val image: String,
        val date: String,
        val pedidoid: String,
        val status: String,
        val horaentrega: String,
        val updated: String,
        val nameseo: String
    )
}

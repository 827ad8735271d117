/*
 * Holds an order result: status, msg, orderid and horaEntrega as strings, code as an integer.
 */
package com.brisavik.repository.delivery.responses.order

import androidx.annotation.Keep

@Keep
data class OrderResponse(
    val status: String,
    val msg: String,
    val code: Int,
    val orderid: String,
    val horaEntrega: String
)

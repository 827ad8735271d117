/*
 * Holds a parsed order-detail reply: a top-level status plus one Data record of order fields and
 * its Item lines, all immutable value classes.
 */
package com.brisavik.repository.delivery.responses.orders

import androidx.annotation.Keep

@Keep
data class OrderDetailResponse(
    val status: String,
    val data: Data
) {
    /**
     * Amounts mix types: total and discountcash are strings while subtotal and discount are Long,
     * so convert before doing arithmetic.
     */
    @Keep
    data class Data(
        val restaurant: String,
        val image: String,
        val date: String,
        val status: String,
        val nameseo: String,
        val shipcharge: String,
        val type: String,
        val modalidad: String,
        val notas: String,
        val voucher: List<Any>,
        val tipopago: String,
        val total: String,
        val address: String,
        val cancomment: Boolean,
        val subtotal: Long,
        val discountcash: String,
        val discount: Long,
        val items: List<Item>
    ) {
        /**
         * In each line, total is a Long while quantity and precio are strings.
         */
        @Keep
        data class Item(
            val quantity: String,
            val total: Long,
            val name: String,
            val notas: String,
            val precio: String
        )
    }
}

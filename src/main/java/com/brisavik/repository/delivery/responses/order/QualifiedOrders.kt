/*
 * Wraps a list of Order entries whose id and qualified fields are both mutable.
 */
package com.brisavik.repository.delivery.responses.order

import androidx.annotation.Keep

@Keep
data class QualifiedOrders(val orders: List<Order>) {

    /**
     * qualified is nullable and is false unless a caller passes another value.
     */
    @Keep
    data class Order(var id: String, var qualified: Boolean? = false)
}

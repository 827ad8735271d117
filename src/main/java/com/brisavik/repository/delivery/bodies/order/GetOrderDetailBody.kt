/*
 * Pairs the overridden token with a private orderid that is "0" unless given.
 */
package com.brisavik.repository.delivery.bodies.order

import androidx.annotation.Keep
import com.brisavik.repository.delivery.bodies.DeliveryBody

@Keep
data class GetOrderDetailBody(
    override var token: String,
    private val orderid:String = "0"
) : DeliveryBody()

/*
 * Pairs the overridden token with a private offset string that is "0" unless given.
 */
package com.brisavik.repository.delivery.bodies.order

import androidx.annotation.Keep
import com.brisavik.repository.delivery.bodies.DeliveryBody

@Keep
data class GetOrdersBody(
    override var token: String,
    private val offset:String = "0"
) : DeliveryBody()

/*
 * Carries an order review request as string fields that all default to empty, with token
 * overriding the DeliveryBody parent's property.
 */
package com.brisavik.repository.delivery.bodies.order

import androidx.annotation.Keep
import com.brisavik.repository.delivery.bodies.DeliveryBody

@Keep
data class OrderReviewBody(
    override var token: String = "",
    val nameseo: String = "",
    val msg: String = "",
    val valoration: String = "",
    val time: String = "",
    val orderid: String = "",
    val pedidoid: String = ""
) : DeliveryBody()

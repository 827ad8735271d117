/*
 * Pairs the inherited token with the integer dirid; data-class equality compares both.
 */
package com.brisavik.repository.delivery.bodies.address

import androidx.annotation.Keep
import com.brisavik.repository.delivery.bodies.DeliveryBody

@Keep
data class DeleteAddressBody(
    override var token: String,
    val dirid: Int) : DeliveryBody()

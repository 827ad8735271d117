/*
 * Holds the inherited token plus eight required, non-nullable address strings; only token can be
 * reassigned after construction.
 */
package com.brisavik.repository.delivery.bodies.address

import androidx.annotation.Keep
import com.brisavik.repository.delivery.bodies.DeliveryBody

@Keep
data class AddAddressBody(
    override var token: String,
    val country: String,
    val city: String,
    val alias: String,
    val street: String,
    val apt: String,
    val corners: String,
    val phone: String,
    val notes: String,) : DeliveryBody()

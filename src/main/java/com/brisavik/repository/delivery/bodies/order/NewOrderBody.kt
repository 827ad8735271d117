/*
 * Gathers location, country, city, push and instrument tokens, version and an untyped order with
 * the overridden token.
 */
package com.brisavik.repository.delivery.bodies.order

import androidx.annotation.Keep
import com.brisavik.repository.delivery.bodies.DeliveryBody

/**
 * Only token has a default, and nameseo alone may be null.
 */
@Keep
data class NewOrderBody(
    override var token: String = "",
    val lat: String,
    val lng: String,
    val country: String,
    val city: String,
    val accept: String,
    val pushtoken: String,
    val InstrumentTokenId: String,
    val nameseo: String?,
    val version: String,
    val order: Any
) : DeliveryBody()

/*
 * Holds a latitude and longitude position; zoom falls back to 1f when omitted.
 */
package com.brisavik.repository.delivery.responses.address

import androidx.annotation.Keep

@Keep
data class LocationDelivery(
    val lat: Double,
    val long: Double,
    val zoom: Float = 1f
)

/*
 * Carries coordinates as strings, nameseo, pickup and id beside the overridden token.
 */
package com.brisavik.repository.delivery.bodies.order

import androidx.annotation.Keep
import com.brisavik.repository.delivery.bodies.DeliveryBody

/**
 * Every parameter has a default, so it can be built with no arguments.
 */
@Keep
data class DeliveryDataBody (
    override var token: String = "",
    val lat:String = "",
    val lng:String = "",
    val nameseo:String = "",
    val pickup:Int = 0,
    val id: String = ""
) : DeliveryBody()

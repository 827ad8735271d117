/*
 * Only token is required: the private fields default to empty strings, offset defaults to "0", and
 * word and offset also accept null.
 */
package com.brisavik.repository.delivery.bodies.address

import androidx.annotation.Keep
import com.brisavik.repository.delivery.bodies.DeliveryBody

@Keep
data class GetAddressBody(
    override var token: String,
    private val country: String = "",
    private val city: String = "",
    private val word: String? = "",
    private val offset:String? = "0",
    private val address :String= ""
): DeliveryBody()

/*
 * Place query request body in which every field defaults to empty text or zero.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class PlacesBody(
    var token: String = "",
    val lat: String = "",
    val lng: String = "",
    var prefer: String = "",
    var category: String = "",
    var offset: Int = 0,
    val country: String = "",
    val city: String = "",
    val tengan: String = "",
    val tipopago: String = "",
    val mode: String = ""
){

}

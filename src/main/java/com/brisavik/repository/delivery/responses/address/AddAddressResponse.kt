/*
 * Holds a status, string coordinates and an integer dirid, and no field has a default.
 */
package com.brisavik.repository.delivery.responses.address

import androidx.annotation.Keep

@Keep
data class AddAddressResponse(
    val status: String,
    val lat: String,
    val long: String,
    val dirid: Int
)

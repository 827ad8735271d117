/*
 * Response holder with a status, one Place and a message defaulting to empty.
 */
package com.brisavik.repository.delivery.responses.placedetail

import androidx.annotation.Keep

@Keep
data class PlaceInfoResponse(
    val status: String,
    val data: Place,
    val msg: String = "",
)

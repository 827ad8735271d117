/*
 * Response holder pairing a status string with a list of Place values.
 */
package com.brisavik.repository.delivery.responses.placedetail

import androidx.annotation.Keep

@Keep
data class PlacesResponse(
    val status: String,
    val data: List<Place>,
)

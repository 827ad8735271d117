/*
 * Response holder with status and data strings plus a count defaulting to zero.
 */
package com.brisavik.repository.delivery.responses.placedetail

import androidx.annotation.Keep

@Keep
data class PlacesTotalResponse(
    val status: String,
    val data: String,
    val count: Int = 0,
)

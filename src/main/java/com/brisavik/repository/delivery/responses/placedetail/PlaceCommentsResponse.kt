/*
 * Response holder pairing a status string with a list of Comment values.
 */
package com.brisavik.repository.delivery.responses.placedetail

import androidx.annotation.Keep

@Keep
data class PlaceCommentsResponse(
    val status: String,
    val data: List<Comment>,
)

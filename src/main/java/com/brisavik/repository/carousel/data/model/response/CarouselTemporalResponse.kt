/*
 * Holds an optional list of carousel Entry objects; entries itself may be null.
 */
package com.brisavik.repository.carousel.data.model.response

import androidx.annotation.Keep

@Keep
data class CarouselTemporalResponse(
    val entries: List<Entry>?
)

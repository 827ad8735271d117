/*
 * Wraps nullable carousel entries with an isRemote flag that defaults to true unless set.
 */
package com.brisavik.repository.carousel.data.model.response

import androidx.annotation.Keep

@Keep
data class CarouselResponseSegmented(
    var isRemote: Boolean? = true,
    val entries: ArrayList<CarouselResponse.TemporalResponseItem>?

)

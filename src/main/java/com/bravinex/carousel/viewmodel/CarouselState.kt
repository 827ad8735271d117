/*
 * Models the carousel screen's three outcomes: loading, failure, or a fetched list of carousel
 * items.
 */
package com.bravinex.carousel.viewmodel

import androidx.annotation.Keep
import com.bravinex.carousel.model.CarouselItem

@Keep
sealed class CarouselState {
    data object Loading : CarouselState()
    data object Error : CarouselState()
    data class GetCarouselSuccessfully(val list: List<CarouselItem>) : CarouselState()
}

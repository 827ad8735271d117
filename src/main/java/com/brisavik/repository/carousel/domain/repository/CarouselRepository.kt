/*
 * A suspend contract whose one call returns a Result: the carousel response on success, a Failure
 * otherwise.
 */
package com.brisavik.repository.carousel.domain.repository

import com.brisavik.repository.carousel.data.model.response.CarouselTemporalResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

/** The welcome carousel's entries (ContentStack content welcome_carrousel). */
interface CarouselRepository {
    suspend fun getCarousel(): Result<CarouselTemporalResponse, Failure>
}

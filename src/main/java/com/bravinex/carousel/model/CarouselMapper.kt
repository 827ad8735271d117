/*
 * Declares a mapper from a `CarouselTemporalResponse` to a list of `CarouselItem` slides.
 */
package com.bravinex.carousel.model

import com.brisavik.repository.carousel.data.model.response.CarouselTemporalResponse
import com.brisavik.repository.mapper.Mapper

class CarouselMapper : Mapper<CarouselTemporalResponse, List<CarouselItem>>

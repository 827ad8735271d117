/*
 * Injectable singleton that only holds a CarouselRepository, exposed as its public repository
 * property.
 */
package com.brisavik.repository.carousel.domain.usecase

import com.brisavik.repository.carousel.domain.repository.CarouselRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCarouselUseCase @Inject constructor(val repository: CarouselRepository)

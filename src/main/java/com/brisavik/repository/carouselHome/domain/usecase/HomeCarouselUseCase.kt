/*
 * Injectable singleton that forwards getItems unchanged to HomeCarouselRepository and hands back
 * its Result, adding no logic or caching of its own.
 */
package com.brisavik.repository.carouselHome.domain.usecase

import com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeCarouselUseCase @Inject constructor(val repository: HomeCarouselRepository) {
    suspend fun getItems(isLogin: Boolean, country: Boolean, segments: List<String>?, locale: String) =
        repository.getItems(isLogin, country, segments, locale)
}

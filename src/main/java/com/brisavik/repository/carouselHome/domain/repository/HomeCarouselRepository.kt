/*
 * Home carousel contract: login state, country flag, optional segments and locale go in; a
 * segmented response or a Failure comes out.
 */
package com.brisavik.repository.carouselHome.domain.repository

import com.brisavik.repository.carousel.data.model.response.CarouselResponseSegmented
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface HomeCarouselRepository {
    suspend fun getItems(isLogin: Boolean, country: Boolean, segments: List<String>?, locale: String): Result<CarouselResponseSegmented, Failure>
}

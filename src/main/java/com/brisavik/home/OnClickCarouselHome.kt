/*
 * Callback the carousel adapter invokes when a slide with a non-null image URL is tapped.
 */
package com.brisavik.home

import com.brisavik.home.model.HomeCarouselItem

interface OnClickCarouselHome {
    fun navigateItemCarouselDetail(homeCarouselItem: HomeCarouselItem)
}

/*
 * One slide's title, description and image URL; `@Keep` protects it from shrinking.
 */
package com.bravinex.carousel.model

import androidx.annotation.Keep

@Keep
data class CarouselItem(
    val title: String,
    val description: String,
    val imageUrl: String
)

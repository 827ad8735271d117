/*
 * Review record, not Parcelable, with the star rating as text, an optional image and a mutable
 * userBg defaulting to zero.
 */
package com.brisavik.repository.delivery.responses.placedetail

import androidx.annotation.Keep

@Keep
data class Comment(
    val name: String,
    val comment: String,
    val date: String,
    val stars: String,
    val haveImage: Boolean,
    val image: String? = null,
    var userBg: Int = 0
)

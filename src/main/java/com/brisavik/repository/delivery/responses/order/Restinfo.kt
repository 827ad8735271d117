/*
 * Immutable record holding text fields plus integer stars and comment count and a boolean status.
 */
package com.brisavik.repository.delivery.responses.order

import androidx.annotation.Keep

@Keep
data class Restinfo(
    val discount: String,
    val image: String,
    val name: String,
    val delay: String,
    val x: String,
    val y: String,
    val mainCategories: String,
    val stars: Int,
    val comentariosCount: Int,
    val status: Boolean
)

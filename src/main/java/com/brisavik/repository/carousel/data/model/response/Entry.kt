package com.brisavik.repository.carousel.data.model.response

import androidx.annotation.Keep

/**
 * Keeps class and field names through shrinking, since Gson matches JSON keys to fields by name.
 */
@Keep
data class Entry(
    val version: Long?,
    val locale: String?,
    val uid: String?,
    val createdAt: String?,
    val createdBy: String?,
    val description: String?,
    val image: Image?,
    val tags: List<Any?>?,
    val title: String?,
    val updatedAt: String?,
    val updatedBy: String?
) {
    /**
     * Nested data class for the image details within an entry.
     */
    @Keep
    data class Image(
        val url: String?
    )
}

/*
 * Immutable promo banner record that nests its image and publish details; tags is List<Any>, so
 * its elements have no fixed type.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class PromoBannerEntry(
    val version: Long,
    val locale: String,
    val uid: String,
    val createdAt: String,
    val createdBy: String,
    val image: BannerImage,
    val tags: List<Any>,
    val title: String,
    val type: String,
    val updatedAt: String,
    val updatedBy: String,
    val url: String,
    val publishDetails: PublishDetails
)

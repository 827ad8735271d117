/*
 * Immutable record whose every field is nullable, so readers must null-check each value.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class Entry(
    val version: Long?,
    val locale: String?,
    val uid: String?,
    val acl: ACL?,
    val createdAt: String?,
    val createdBy: String?,
    val description: String?,
    val image: Image?,
    val tags: List<Any>?,
    val title: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val publishDetails: PublishDetails?
)

/*
 * Groups a stored file's metadata and URL. Every property is nullable and has no default, so
 * callers must pass each one, possibly as null, and null-check it when reading.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class Image(
    val parentUid: String?,
    val uid: String?,
    val createdBy: String?,
    val updatedBy: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val contentType: String?,
    val fileSize: String?,
    val filename: String?,
    val title: String?,
    val acl: ACL?,
    val version: Long?,
    val isDir: Boolean?,
    val tags: List<Any>?,
    val publishDetails: PublishDetails?,
    val url: String?
)

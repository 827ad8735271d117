/*
 * Immutable value holder for one banner image's file metadata, audit fields, access control,
 * version, tags and URL.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these properties.
 */
@Keep
data class BannerImage(
    val parentUid: String,
    val uid: String,
    val createdBy: String,
    val updatedBy: String,
    val createdAt: String,
    val updatedAt: String,
    val contentType: String,
    val fileSize: String,
    val filename: String,
    val title: String,
    val acl: ACL,
    val version: Long,
    val isDir: Boolean,
    val tags: List<Any>,
    val url: String
)

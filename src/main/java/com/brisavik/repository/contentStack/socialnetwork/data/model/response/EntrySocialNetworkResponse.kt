/*
 * Social network entry model whose property names match the payload keys as they stand, hence the
 * snake_case. Every field is nullable, so callers must handle missing values.
 */
package com.brisavik.repository.contentStack.socialnetwork.data.model.response

import androidx.annotation.Keep

@Keep
data class EntrySocialNetworkResponse(
    val ACL: ACL?,
    val _version: Int?,
    val created_at: String?,
    val created_by: String?,
    val facebook: String?,
    val instagram: String?,
    val linkedin: String?,
    val locale: String?,
    val publish_details: PublishDetailsResponse?,
    val tags: List<Any>?,
    val tiktok: String?,
    val title: String?,
    val twitter: String?,
    val uid: String?,
    val updated_at: String?,
    val updated_by: String?
)

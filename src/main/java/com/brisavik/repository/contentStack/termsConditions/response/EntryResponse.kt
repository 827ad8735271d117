/*
 * Holds one terms-and-conditions entry with its text, metadata and publish details; every property
 * is nullable, so callers must check each for null.
 */
package com.brisavik.repository.contentStack.termsConditions.response

import androidx.annotation.Keep

@Keep
data class EntryResponse (
    val ACL: ACL?,
    val _version: Int?,
    val created_at: String?,
    val created_by: String?,
    val gasto_pass_tyc: String?,
    val general_terms_and_conditions: String?,
    val locale: String?,
    val publish_details: PublishDetailsResponse?,
    val tags: List<Any>?,
    val title: String?,
    val uid: String?,
    val updated_at: String?,
    val updated_by: String?,
    val product_code: String?
)

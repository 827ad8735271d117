/*
 * Holds an entry's publish details; each field is nullable and @Keep stops shrinking from removing
 * it.
 */
package com.brisavik.repository.contentStack.socialnetwork.data.model.response

import androidx.annotation.Keep

@Keep
data class PublishDetailsResponse(
    val environment: String?,
    val locale: String?,
    val time: String?,
    val user: String?
)

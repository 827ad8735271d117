/*
 * Publish details nested inside an entry: environment, locale, time and user, each a nullable
 * string.
 */
package com.brisavik.repository.contentStack.termsConditions.response

import androidx.annotation.Keep

@Keep
data class PublishDetailsResponse (
    val environment: String?,
    val locale: String?,
    val time: String?,
    val user: String?
)

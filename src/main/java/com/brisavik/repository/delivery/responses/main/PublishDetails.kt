/*
 * Publish metadata where every field is nullable, so any may be absent.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class PublishDetails(
    val environment: String?,
    val locale: String?,
    val time: String?,
    val user: String?
)

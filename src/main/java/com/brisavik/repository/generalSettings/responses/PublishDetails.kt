/*
 * Immutable holder of four publish-detail strings, preserved through code shrinking.
 */
package com.brisavik.repository.generalSettings.responses

import androidx.annotation.Keep

@Keep
data class PublishDetails(
    val environment: String,
    val locale: String,
    val time: String,
    val user: String
)

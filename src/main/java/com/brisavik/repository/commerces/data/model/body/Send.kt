/*
 * Send options: a nullable recipient and sandboxMode, which defaults to false.
 */
package com.brisavik.repository.commerces.data.model.body

import androidx.annotation.Keep

@Keep
data class Send(
    val to: String? = null,
    val sandboxMode: Boolean? = false,
)

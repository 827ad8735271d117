/*
 * Describes a product by code and title, flagged by isFintech.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class MexProductConfig(
    val code: String,
    val title: String,
    val isFintech: Boolean,
)

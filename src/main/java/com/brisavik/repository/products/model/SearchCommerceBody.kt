/*
 * Immutable pair of two required, non-null strings, serviceId and mcCode, compared by value.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class SearchCommerceBody(
    val serviceId: String,
    val mcCode: String
)

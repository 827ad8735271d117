/*
 * Holds a status plus product entries and a separate list of extras.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class PlaceProductResponse(
        val status: String,
        val data: List<ProductResponse>,
        val extra: List<Extra>
)

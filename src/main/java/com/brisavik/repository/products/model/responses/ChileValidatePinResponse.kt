/*
 * Pairs a boolean PIN validation result with its message text; both values must be non-null.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep

@Keep
data class ChileValidatePinResponse(
    val response: Boolean,
    val message: String
) {
    override fun toString(): String {
        return "ChileValidatePinResponse(response=$response, message=$message)"
    }
}

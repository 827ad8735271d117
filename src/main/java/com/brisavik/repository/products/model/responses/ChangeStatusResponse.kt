/*
 * Holds the card status string returned after a status change; it may be null.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep

@Keep
data class ChangeStatusResponse(
    val newCardStatus: String?,
) {
    override fun toString(): String {
        return "ChangeStatusResponse(newCardStatus=$newCardStatus)"
    }
}

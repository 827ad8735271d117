/*
 * Single-field body that identifies a card by its cardID string.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class CheckTransferBody(val cardID: String)

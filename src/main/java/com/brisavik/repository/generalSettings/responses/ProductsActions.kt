/*
 * Immutable holder for five action strings; @Keep preserves its names through code shrinking so
 * reflection can map them.
 */
package com.brisavik.repository.generalSettings.responses

import androidx.annotation.Keep

@Keep
data class ProductsActions(
    val activar_tarjeta: String,
    val block_card_button: String,
    val payment_card_button: String,
    val suspend_card_button: String,
    val transfer_card_button: String
)

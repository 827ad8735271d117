/*
 * Card details used for activation: masked number, status, id, and optional code and MexCardType.
 */
package com.brisavik.products.model

import com.brisavik.products.fragments.mexico.addcard.model.MexCardType

data class MexActivateCard(
    val pan: String,
    val cardCode: String?,
    val cardType: MexCardType?,
    val cardStatus: String,
    val cardID: String
)

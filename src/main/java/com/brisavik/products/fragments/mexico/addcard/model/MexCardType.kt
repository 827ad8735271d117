package com.brisavik.products.fragments.mexico.addcard.model

/** Mexico's card products, matched to a card by its product code. */
enum class MexCardType {
    BusinessPass, Diligo, PremiumPassOne;

    val code: String get() = name
    val typeNumber: String get() = code

    companion object {
        val all = entries
    }
}

package com.brisavik.products.hu

/** An action that a card's option button hands back to the products screen. */
enum class ButtonAction {
    GOOGLE_PAY
}

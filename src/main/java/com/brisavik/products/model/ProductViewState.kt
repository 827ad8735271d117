package com.brisavik.products.model

/** Loading state of a card's page data (balance and details). */
enum class ProductViewState {
    Loading, Success, Error
}

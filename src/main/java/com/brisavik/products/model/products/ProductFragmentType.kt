package com.brisavik.products.model.products

/** The page that the card pager shows for a card's status (see toProductFragmentType). */
enum class ProductFragmentType {
    ActiveCardFragment, AddCardFragment, BlockCardFragment, EmbargadaCard, EmptyCardFragment,
    HiddenCardsFragment, InactiveCardFragment, PendingCardFragment, SuspendByUserCardFragment
}

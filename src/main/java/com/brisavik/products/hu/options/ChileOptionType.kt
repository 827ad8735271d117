package com.brisavik.products.hu.options

/** The Chile card options that ChileOptionsImpl.handleOption serves. */
enum class ChileOptionType {
    VIEW_TRANSACTON, QR_PAYMENT, DYNAMIC_KEY, PAY_ONLINE, TRANSFER, BLOCK_CARD, CHANGE_PIN, HIDE_CARD, ACTIVE_CARD
}

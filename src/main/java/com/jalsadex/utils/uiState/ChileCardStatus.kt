package com.jalsadex.utils.uiState

/**
 * Which Chile cards a user holds; BrisavikUserPreferences keeps the selected one by name.
 */
enum class ChileCardStatus {
    NO_CARD,
    PUBLIC_CARD,
    PRIVATE_CARD,
    BOTH_CARD,
}

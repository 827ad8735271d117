/*
 * The states of a card status change: loading, succeeded with a status string, or failed.
 */
package com.brisavik.products.alert.activate.mexico

sealed class MexicoActivateCardUiState {

    data object Loading : MexicoActivateCardUiState()

    data class CardStatusChangedSuccessfully(
        val status: String
    ) : MexicoActivateCardUiState()

    data object Error : MexicoActivateCardUiState()
}

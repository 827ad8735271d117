/*
 * These are the outcomes of the card activation request, which reach the dialog through its view
 * model.
 */
package com.brisavik.products.alert.activate.panama

sealed class PanamaActivateCardUiState {
    data object Loading: PanamaActivateCardUiState()
    data object CardActivatedSuccessfully: PanamaActivateCardUiState()
    data object Error: PanamaActivateCardUiState()

}

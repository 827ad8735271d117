/*
 * States a card cancellation request can be in: loading, succeeded, or failed.
 */
package com.brisavik.products.alert.cancel

sealed class MexicoCancelCardUiState {
    data object Loading : MexicoCancelCardUiState()
    data object CardCanceledSuccessfully : MexicoCancelCardUiState()
    data object Error : MexicoCancelCardUiState()
}

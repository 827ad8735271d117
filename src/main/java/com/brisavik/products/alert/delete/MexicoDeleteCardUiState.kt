/*
 * Three states for the delete-card screen: loading, error and successful deletion.
 */
package com.brisavik.products.alert.delete

sealed class MexicoDeleteCardUiState {
    data object Loading : MexicoDeleteCardUiState()
    data object Error : MexicoDeleteCardUiState()
    data object CardDeletedSuccessfully : MexicoDeleteCardUiState()
}

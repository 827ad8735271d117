/*
 * Closed set of states for the screen: loading, card blocked, or an error carrying its ErrorType.
 */
package com.brisavik.products.alert.block.chile

sealed class ChileBlockCardUiState {

    data object Loading : ChileBlockCardUiState()
    data object CardBlockedSuccessfully : ChileBlockCardUiState()
    data class Error(val errorType: ErrorType) : ChileBlockCardUiState()
}

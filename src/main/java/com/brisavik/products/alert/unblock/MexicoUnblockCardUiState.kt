/*
 * Lists the unblock-card flow's three UI states: in progress, succeeded and failed.
 */
package com.brisavik.products.alert.unblock

sealed class MexicoUnblockCardUiState {
    data object Loading : MexicoUnblockCardUiState()
    data object CardDUnblockedSuccessfully : MexicoUnblockCardUiState()
    data object Error : MexicoUnblockCardUiState()
}

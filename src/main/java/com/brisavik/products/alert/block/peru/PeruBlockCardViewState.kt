/*
 * Lists the three states the card-block screen shows: loading, blocked or failed.
 */
package com.brisavik.products.alert.block.peru

sealed class PeruBlockCardViewState {
    data object Loading : PeruBlockCardViewState()
    data object CardBlockedSuccessfully : PeruBlockCardViewState()
    data object Error : PeruBlockCardViewState()
}

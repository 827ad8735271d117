/*
 * The three states the block-card dialog shows: in progress, blocked, failed.
 */
package com.brisavik.products.alert.block.mexico

sealed class MexicoBlockCardViewState {
    data object Loading: MexicoBlockCardViewState()
    data object CardBlockedSuccessfully: MexicoBlockCardViewState()
    data object Error: MexicoBlockCardViewState()
}

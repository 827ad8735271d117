/*
 * Defines the three states a card block screen can be in: loading, success, error.
 */
package com.brisavik.products.alert.block.colombia

sealed class ColombiaBlockCardViewState {
    data object Loading : ColombiaBlockCardViewState()

    data object CardBlockedSuccessfully : ColombiaBlockCardViewState()

    data object Error : ColombiaBlockCardViewState()

}

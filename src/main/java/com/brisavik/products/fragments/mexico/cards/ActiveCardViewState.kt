/*
 * States of an active card view: loading, an error with its type text, or a completed block.
 */
package com.brisavik.products.fragments.mexico.cards

sealed class ActiveCardViewState {
    data object Loading : ActiveCardViewState()
    data class Error(val errorType: String) : ActiveCardViewState()
    data object CardViewBlockedSuccessfully :
        ActiveCardViewState()
}

/*
 * Lists the states the add-card screen observes: Loading before the request, then Error or
 * AddCardSuccessfully.
 */
package com.brisavik.products.fragments.mexico.addcard

sealed class AddCardMexViewState {
    data object Loading : AddCardMexViewState()
    data class Error(val errorType: ErrorTypeMex): AddCardMexViewState()
    data class AddCardSuccessfully(val isFintech: Boolean, val idProductFlow: String?): AddCardMexViewState()
}

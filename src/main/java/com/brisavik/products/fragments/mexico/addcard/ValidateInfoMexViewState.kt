/*
 * The three states the validate-info screen reacts to, emitted by the loader and the token
 * callbacks.
 */
package com.brisavik.products.fragments.mexico.addcard

sealed class ValidateInfoMexViewState {
    data object Loading : ValidateInfoMexViewState()
    data object GetProductConfigSuccessfully : ValidateInfoMexViewState()
    data object Error : ValidateInfoMexViewState()
}

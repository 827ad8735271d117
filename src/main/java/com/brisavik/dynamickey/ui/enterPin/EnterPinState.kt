/*
 * Three results of confirming a PIN: the key with its expiry data, loading, or an error.
 */
package com.brisavik.dynamickey.ui.enterPin

sealed class EnterPinState {

    data class DynamicKeySuccessfully(val dynamicKey: String, val timeExpired: String, val localDate: String) : EnterPinState()

    data object Loading : EnterPinState()

    data class Error(val errorType: ErrorType) : EnterPinState()
}

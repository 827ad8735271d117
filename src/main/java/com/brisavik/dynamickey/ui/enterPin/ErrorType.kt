/*
 * Wrong-PIN error, or server failure with a possibly empty message.
 */
package com.brisavik.dynamickey.ui.enterPin

sealed class ErrorType {
    data object PinError : ErrorType()
    data class ServerError(val message: String) : ErrorType()
}

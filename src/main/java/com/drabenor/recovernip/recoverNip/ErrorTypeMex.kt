/*
 * Error kinds: a generic server error, or one carrying a title and content.
 */
package com.drabenor.recovernip.recoverNip

sealed class ErrorTypeMex {
    data object ServerError : ErrorTypeMex()
    data class WithMessageError(val title: String, val content: String) : ErrorTypeMex()
}

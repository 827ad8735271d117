/*
 * Lists the error kinds for the add-card screen: a titled message or a generic server error.
 */
package com.brisavik.products.fragments.mexico.addcard

sealed class ErrorTypeMex {
    data class WithMessageError(val title: String, val content: String): ErrorTypeMex()
    data object ServerError: ErrorTypeMex()
}

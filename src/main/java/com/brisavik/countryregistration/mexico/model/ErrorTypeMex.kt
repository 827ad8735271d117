/*
 * Two error shapes for this flow: a plain server failure, or a title and message to show.
 */
package com.brisavik.countryregistration.mexico.model

sealed class ErrorTypeMex {
    data object ServerError : ErrorTypeMex()
    data class WithMessageError(val title: String, val content: String) : ErrorTypeMex()
}

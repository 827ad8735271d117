/*
 * Sealed set of transfer error kinds, whose only case is ServerError.
 */
package com.brisavik.transfer

sealed class ErrorType {
    data object ServerError : ErrorType()
}

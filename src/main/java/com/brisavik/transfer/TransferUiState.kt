/*
 * Sealed set of transfer screen states: loading, created with a flag for whether OTP is required,
 * completed, amount exceeded, or an error defaulting to ServerError.
 */
package com.brisavik.transfer

sealed class TransferUiState {
    data object Loading : TransferUiState()

    data class TransferCreatedSuccessfully(
        val requireOtp: Boolean,
    ) : TransferUiState()

    data object TransferCompletedSuccessfully : TransferUiState()

    data class Error(
        val errorType: ErrorType = ErrorType.ServerError,
    ) : TransferUiState()

    data object TransferAmountExceeded : TransferUiState()
}

/*
 * States the recover-NIP screen reacts to: loading, a recovered NIP, or an error carrying an
 * ErrorTypeMex.
 */
package com.drabenor.recovernip.recoverNip

import androidx.annotation.Keep

@Keep
sealed class RecoverNipUiState {
    data class GetNipSuccessfully(val nip: String) : RecoverNipUiState()
    data object Loading : RecoverNipUiState()
    data class Error(val errorType: ErrorTypeMex) : RecoverNipUiState()
}

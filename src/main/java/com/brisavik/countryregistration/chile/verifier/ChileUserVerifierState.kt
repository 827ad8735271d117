/*
 * Holds the immutable verifier screen state; the defaults mean idle, with no card status and no
 * error.
 */
package com.brisavik.countryregistration.chile.verifier

import androidx.annotation.Keep
import com.jalsadex.utils.uiState.ChileCardStatus

@Keep
data class ChileUserVerifierState(
    val isLoading: Boolean = false,
    val goToNewUserFlow: Boolean = false,
    val cardType: ChileCardStatus? = null,
    val error: Throwable? = null
)

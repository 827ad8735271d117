/*
 * Turns the service ids of a card-services response into a ChileCardStatus, or a thrown error,
 * into a new ChileUserVerifierState on the view model's uiState; both classes are used as plain
 * callbacks.
 */
package com.brisavik.countryregistration.chile.verifier

import com.jalsadex.utils.uiState.ChileCardStatus
import com.brisavik.repository.auth.responses.ChileCardServicesResponse

// Callbacks used by ChileUserVerifierViewModel
class ChileCardStatusResolver(
    private val viewModel: ChileUserVerifierViewModel,
    private val response: ChileCardServicesResponse
) : () -> Unit {
    override fun invoke() {
        // Service id 16 is the private card, 15 the public one
        val hasPrivate = response.message.serviceIds.contains(16)
        val hasPublic = response.message.serviceIds.contains(15)

        // Both ids are checked first, so [15, 16] gives BOTH_CARD, [16] PRIVATE_CARD and an empty
        // list NO_CARD.
        val result = when {
            hasPrivate && hasPublic -> ChileCardStatus.BOTH_CARD
            hasPrivate -> ChileCardStatus.PRIVATE_CARD
            hasPublic -> ChileCardStatus.PUBLIC_CARD
            else -> ChileCardStatus.NO_CARD
        }
        
        viewModel.uiState.value = ChileUserVerifierState(cardType = result)
    }
}

class ChileUserVerifierErrorHandler(
    private val viewModel: ChileUserVerifierViewModel
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.uiState.value = ChileUserVerifierState(error = exception)
    }
}

package com.brisavik.products.alert.block.chile

import androidx.lifecycle.ViewModel
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.repository.products.domain.repository.ChileProductsRepositoryImpl
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import com.brisavik.repository.products.domain.useCase.ValidateChilePinUseCase
import com.brisavik.repository.products.model.responses.ChangeStatusResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ViewModel for handling Chile card blocking logic and state.
 *
 * This ViewModel is responsible for:
 * - Providing the PIN validation use case.
 * - Executing the block card API call.
 * - Exposing UI state via LiveData.
 */
@HiltViewModel
class ChileBlockCardViewModel @Inject constructor(
    private val changeProductStateUseCase: ChangeProductStateUseCase
) : ViewModel() {

    /**
     * Built here rather than injected, with its own ChileProductsRepositoryImpl; internal so the
     * click listener can invoke it directly.
     */
    internal val validateChilePinUseCase = ValidateChilePinUseCase(ChileProductsRepositoryImpl())

    /**
     * Contiene el estado del card block
     */
    internal val _uiState = SingleLiveEvent<ChileBlockCardUiState>()

    /**
     * Estados de la UI expuestos como LiveData.
     */
    val uiState = _uiState

    /**
     * Sends the block request and publishes the result to the UI state.
     */
    suspend fun blockCard(
        accessToken: String,
        blockType: String,
        productToken: String,
        userId: String
    ) {
        val response: Result<ChangeStatusResponse, Failure> =
            withContext(Dispatchers.IO) {
                // Calls the use case's repository directly on the IO dispatcher; the user id is
                // also sent as the customer id.
                changeProductStateUseCase.repository.changeStateProduct(
                    sessionToken = accessToken,
                    userId = userId,
                    cardId = productToken,
                    state = blockType,
                    customerId = userId
                )
            }

        // Runs after withContext returns, back on the caller's dispatcher. Every non-Success
        // result, whatever its failure, maps to SERVER_ERROR.
        _uiState.setValue(if (response is Result.Success) {
            ChileBlockCardUiState.CardBlockedSuccessfully
        } else {
            ChileBlockCardUiState.Error(ErrorType.SERVER_ERROR)
        })
    }
}

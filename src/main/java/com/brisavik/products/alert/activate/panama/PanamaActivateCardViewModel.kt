/*
 * Holds the reactivation dialog's UI state and performs the state-change request. reactivateCard
 * runs the repository call on the IO dispatcher, then publishes CardActivatedSuccessfully or
 * Error. The click listener also writes Loading and Error straight into the same LiveData.
 */
package com.brisavik.products.alert.activate.panama

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class PanamaActivateCardViewModel @Inject constructor(
    private val changeProductStateUseCase: ChangeProductStateUseCase
) : ViewModel() {

    val mutableUiState = MutableLiveData<PanamaActivateCardUiState>()

    val uiState: LiveData<PanamaActivateCardUiState>
        get() = mutableUiState

    suspend fun reactivateCard(
        token: String,
        productId: String,
        status: String,
        userId: String
    ) {
        // Only the repository call runs on IO. Execution then returns to the caller's dispatcher,
        // so the LiveData value below is set there.
        val result = withContext(Dispatchers.IO) {
            changeProductStateUseCase.repository.changeStateProduct(
                sessionToken = token,
                userId = userId,
                cardId = productId,
                state = status,
                customerId = userId
            )
        }
        // Any result that is not Result.Success, whatever its type, becomes Error.
        if (result is Result.Success) {
            mutableUiState.value = PanamaActivateCardUiState.CardActivatedSuccessfully
        } else {
            mutableUiState.value = PanamaActivateCardUiState.Error
        }
    }
}

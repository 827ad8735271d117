/*
 * Turns an access token from a ConnectCallback into a product state change and reports the outcome
 * through LiveData. TokenCallback launches suspendCard on viewModelScope. suspendCard runs the
 * repository call on the IO dispatcher and maps the result to a UI state. A connection error goes
 * straight to Error.
 */
package com.brisavik.products.alert.suspend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PanamaSuspendCardViewModel @Inject constructor(
    val changeProductStateUseCase: ChangeProductStateUseCase
) : ViewModel() {
    private val uiState = MutableLiveData<PanamaSuspendCardUiState>()
    /**
     * Exposes the same MutableLiveData object rather than a read-only view, so outside code such
     * as the click listener can also set states like Loading.
     */
    val uiStateLiveData = uiState

    // Suspends the card once an access token has been obtained.
    class TokenCallback(
        private val viewModel: PanamaSuspendCardViewModel,
        private val cardId: String,
        private val userId: String?
    ) : ConnectCallback {
        override fun onConnectSuccess(token: String?) {
            viewModel.viewModelScope.launch {
                // A null token is not rejected here; orEmpty forwards it and the request still
                // goes out.
                viewModel.suspendCard(token.orEmpty(), cardId, "U", userId)
            }
        }

        override fun onConnectError(code: String?, message: String?) {
            viewModel.uiState.value = PanamaSuspendCardUiState.Error
        }
    }


    suspend fun suspendCard(
        token: String,
        cardNumber: String,
        status: String,
        userId: String?
    ){
        // The repository call runs on Dispatchers.IO. When withContext returns, execution is back
        // on viewModelScope's main dispatcher, so uiState.value can be set directly below.
        val unblockCardResult = withContext(Dispatchers.IO) {
            changeProductStateUseCase.run {
                repository.changeStateProduct(
                    sessionToken = token,
                    userId = userId.orEmpty(),
                    cardId = cardNumber,
                    state = status,
                    customerId = userId.orEmpty()
                )
            }
        }

        // Only Result.Success counts as success; every other result becomes Error.
        when (unblockCardResult) {
            is Result.Success -> {
                uiState.value = PanamaSuspendCardUiState.CardActivatedSuccessfully
            }
            else -> {
                uiState.value = PanamaSuspendCardUiState.Error
            }
        }
    }
}

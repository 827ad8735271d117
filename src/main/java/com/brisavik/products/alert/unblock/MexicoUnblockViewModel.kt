/*
 * Requests a product state change and reports the outcome through LiveData. TokenCallback starts
 * the flow: on success it launches unblockCard in viewModelScope, and on error it posts Error
 * straight away. unblockCard runs the repository call on the IO dispatcher and maps the result to
 * a UI state. Observers read uiState, the read-only view of mutableUiState.
 */
package com.brisavik.products.alert.unblock

import androidx.lifecycle.LiveData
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
class MexicoUnblockViewModel @Inject constructor(private val useCase: ChangeProductStateUseCase) :
    ViewModel() {
    val mutableUiState: MutableLiveData<MexicoUnblockCardUiState> = MutableLiveData()
    val uiState: LiveData<MexicoUnblockCardUiState> = mutableUiState
    suspend fun unblockCard(token: String, cardId: String, cardType: String, pan: String) {
        // The repository call runs on IO, and the value is then set back on the launching
        // dispatcher, which for viewModelScope is the main thread that setValue requires.
        val result = withContext(Dispatchers.IO) {
            useCase.repository.changeStateProduct(sessionToken = token, userId = pan, cardId = cardId, state = cardType, customerId = pan)
        }

        // Every result other than Result.Success, whatever its kind, becomes Error.
        if (result is Result.Success) {
            mutableUiState.value = MexicoUnblockCardUiState.CardDUnblockedSuccessfully
        } else {
            mutableUiState.value = MexicoUnblockCardUiState.Error
        }
    }

    class TokenCallback(
        private val viewModel: MexicoUnblockViewModel,
        private val cardId: String,
        private val pan: String
    ) :
        ConnectCallback {
        /**
         * Passed through unblockCard as the state argument of changeStateProduct.
         */
        private val cardType = "A"
        override fun onConnectError(code: String?, message: String?) {
            viewModel.mutableUiState.value = MexicoUnblockCardUiState.Error
        }

        override fun onConnectSuccess(token: String?) {
            // Launching in viewModelScope ties the call to the view model's lifetime, so it is
            // cancelled when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.unblockCard(token ?: "", cardId, cardType, pan)
            }
        }
    }
}

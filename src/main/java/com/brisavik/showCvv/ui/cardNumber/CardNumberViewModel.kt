/*
 * Fetches a card's CVV and publishes the screen state through cvvState: Loading first, then the
 * CVV on success or Error otherwise. The callback from getTokenAndCvv lets a token connection
 * drive the flow by calling getCvv with the token it receives. getCvv can also be called directly
 * with a known token.
 */
package com.brisavik.showCvv.ui.cardNumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.cvv.domain.usecase.GetMexCvvUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CardNumberViewModel @Inject constructor(private val cvvUseCase: GetMexCvvUseCase) : ViewModel() {

    private val _cvvStateEvent = SingleLiveEvent<CardNumberState>()
    val cvvState = _cvvStateEvent

    // Requests the CVV for the card once a token has been obtained.
    internal class TokenCallback(
        private val viewModel: CardNumberViewModel,
        private val cardNumber: String
    ) : ConnectCallback {
        /**
         * Connection errors are ignored, so no Loading or Error state is emitted and the screen
         * gets no update.
         */
        override fun onConnectError(errorCode: String?, errorMessage: String?) = Unit

        override fun onConnectSuccess(existingToken: String?) {
            // A null token becomes an empty string before the CVV request.
            viewModel.viewModelScope.launch {
                viewModel.getCvv(
                    token = existingToken.orEmpty(),
                    cardNumber = cardNumber
                )
            }
        }
    }

    /** The callback that requests the CVV of [cardNumber] once the access token arrives. */
    fun getTokenAndCvv(cardNumber: String): ConnectCallback = TokenCallback(this, cardNumber)

    fun getCvv(token: String, cardNumber: String) {
        viewModelScope.launch {
            _cvvStateEvent.setValue(CardNumberState.Loading)
            // The repository call runs on the IO dispatcher, while the state updates around it
            // stay on the main thread used by viewModelScope.
            val result = withContext(Dispatchers.IO) {
                return@withContext cvvUseCase.repository.getCvv(token, cardNumber)
            }
            when (result) {
                is Result.Success -> withContext(Dispatchers.Main) {
                    _cvvStateEvent.setValue(CardNumberState.GetCvvSuccessfully(result.value.cvv))
                }

                else -> withContext(Dispatchers.Main) {
                    _cvvStateEvent.setValue(CardNumberState.Error)
                }
            }
        }
    }
}

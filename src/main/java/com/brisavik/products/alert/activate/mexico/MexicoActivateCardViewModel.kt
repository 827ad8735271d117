/*
 * Changes a card's status for the activation dialog. getTokenAndChangeStatus publishes Loading,
 * then fetches a valid access token; on success it launches a coroutine that calls the repository
 * on the IO dispatcher. Results reach the UI only through a single-shot live event, as Loading,
 * Error or a success state carrying the requested status.
 */
package com.brisavik.products.alert.activate.mexico

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MexicoActivateCardViewModel @Inject constructor(
    private val changeProductStateUseCase: ChangeProductStateUseCase
) : ViewModel() {


    /**
     * The public field points to this same object, so observers receive every value set here.
     */
    private val changeStatusEvent: SingleLiveEvent<MexicoActivateCardUiState> = SingleLiveEvent()
    val changeStatusLiveData: SingleLiveEvent<MexicoActivateCardUiState> = changeStatusEvent


    private suspend fun changeStatus(
        accessToken: String,
        cardId: String,
        newStatus: String?,
        userId: String?,
        cardStatus: String?,
    ) {
        // The repository call runs off the main thread. The result is handled back in the
        // viewModelScope coroutine, so setValue runs on the main dispatcher.
        withContext(Dispatchers.IO) {
            changeProductStateUseCase.repository.changeStateProduct(
                sessionToken = accessToken,
                userId = userId.orEmpty(),
                cardId = cardId,
                state = newStatus.orEmpty(),
                customerId = userId.orEmpty()
            )
        }.run {
            if (this is Result.Success) {
                // The call counts as a success only when the response carries a new card status.
                // The UI gets the requested cardStatus, not that returned value.
                if (value.newCardStatus != null) {
                    changeStatusEvent.setValue(MexicoActivateCardUiState.CardStatusChangedSuccessfully(cardStatus.orEmpty()))
                } else {
                    changeStatusEvent.setValue(MexicoActivateCardUiState.Error)
                }
            } else {
                changeStatusEvent.setValue(MexicoActivateCardUiState.Error)
            }
        }
    }

    fun getTokenAndChangeStatus(
        connectHelper: JalsadexConnectHelper,
        cardId: String,
        userId: String?,
        cardStatus: String?,
    ) {
        // Loading is set before the token request, so the UI shows progress even when the token
        // callback later fails.
        changeStatusEvent.setValue(MexicoActivateCardUiState.Loading)

        connectHelper.getValidAccessToken(object : ConnectCallback {
            override fun onConnectError(error: String?, description: String?) {
                // A token failure ends in Error, and no repository call is made.
                changeStatusEvent.setValue(MexicoActivateCardUiState.Error)
            }

            override fun onConnectSuccess(accessToken: String?) {
                viewModelScope.launch {
                    // The requested status is both sent to the backend and reported back on success
                    changeStatus(
                        accessToken ?: "",
                        cardId,
                        cardStatus,
                        userId,
                        cardStatus
                    )
                }
            }
        })
    }
}

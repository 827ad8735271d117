/*
 * Blocks a card and reports progress as view states on a LiveData. A call posts Loading, then asks
 * the connect helper for a valid token. A token error posts Error; a token starts a coroutine that
 * sends the state change on the IO dispatcher and posts the outcome.
 */
package com.brisavik.products.alert.block.peru

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PeruBlockCardViewModel @Inject constructor(
    private val changeProductStateUseCase: ChangeProductStateUseCase
) : ViewModel() {

    /**
     * Only this class writes states; observers get the read-only view below.
     */
    private val mutableState = MutableLiveData<PeruBlockCardViewState>()
    val state: LiveData<PeruBlockCardViewState> = mutableState

    fun getTokenAnBlockCard(connectHelper: JalsadexConnectHelper, cardId: String, surname: String?) {
        mutableState.value = PeruBlockCardViewState.Loading
        connectHelper.getValidAccessToken(object : ConnectCallback {
            // Code and message are dropped, so the screen only learns that something failed.
            override fun onConnectError(code: String?, message: String?) {
                mutableState.value = PeruBlockCardViewState.Error
            }

            override fun onConnectSuccess(token: String?) {
                viewModelScope.launch {
                    // "B" is the state the card is moved to
                    blockCard(token ?: "", "B", cardId, null, surname)
                }
            }
        })
    }

    /**
     * The country argument carries the target state code, the surname fills both user and customer
     * id, and null arguments become empty strings.
     */
    suspend fun blockCard(token: String?, country: String?, cardId: String?, cardNumber: String?, surname: String?) {
        // The coroutine resumes on the view model scope's main dispatcher afterwards, so setting
        // value below is allowed.
        val response = withContext(Dispatchers.IO) {
            changeProductStateUseCase.repository.changeStateProduct(sessionToken = token.orEmpty(), userId = surname.orEmpty(), cardId = cardId.orEmpty(), state = country.orEmpty(), customerId = surname.orEmpty())
        }
        // Every non-success result maps to the same Error state.
        if (response is Result.Success) {
            mutableState.value = PeruBlockCardViewState.CardBlockedSuccessfully
        } else {
            mutableState.value = PeruBlockCardViewState.Error
        }
    }
}

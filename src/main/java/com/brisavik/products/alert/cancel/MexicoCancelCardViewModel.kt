/*
 * Holds the cancel-card screen state in LiveData and runs the cancellation. getTokenAnCancelCard
 * sets Loading and asks the connect helper for a token. TokenConnectCallback then sets Error or
 * launches cancelCard in viewModelScope. cancelCard runs the state change on the IO dispatcher,
 * then sets CardCanceledSuccessfully or Error.
 */
package com.brisavik.products.alert.cancel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class MexicoCancelCardViewModel @Inject constructor(
    private val changeProductState: ChangeProductStateUseCase
) : ViewModel() {

    val mutableUiState: MutableLiveData<MexicoCancelCardUiState> = MutableLiveData()

    /**
     * This is the same MutableLiveData instance, not a read-only view, so whoever reads uiState
     * can also write it.
     */
    val uiState = mutableUiState

    /** Loading first, then a valid access token; TokenConnectCallback cancels the card with it, the user id as comment. */
    fun getTokenAnCancelCard(connectHelper: JalsadexConnectHelper, userId: String, cardId: String, reason: String) {
        mutableUiState.value = MexicoCancelCardUiState.Loading
        connectHelper.getValidAccessToken(TokenConnectCallback(this, cardId, reason, userId))
    }

    suspend fun cancelCard(token: String, productId: String, actionMode: String, reason: String, comment: String) {
        // withContext returns to the launching context, which is the main thread when called from
        // viewModelScope, so setting value afterwards is allowed.
        val result = withContext(Dispatchers.IO) {
            // The comment carries the user id (see getTokenAnCancelCard); the backend takes no reason.
            changeProductState.repository.changeStateProduct(sessionToken = token, userId = comment, cardId = productId, state = actionMode, customerId = comment)
        }
        // Any result other than Success, whatever its kind, shows the Error state.
        if (result is Result.Success) {
            mutableUiState.value = MexicoCancelCardUiState.CardCanceledSuccessfully
        } else {
            mutableUiState.value = MexicoCancelCardUiState.Error
        }
    }

}

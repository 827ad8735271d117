/*
 * Holds the card-block screen state as LiveData. blockCard sends a state change through the use
 * case's repository on the IO dispatcher, then maps the result to CardBlockedSuccessfully or
 * Error.
 */
package com.brisavik.products.alert.block.colombia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class ColombiaBlockViewModel @Inject constructor(
    private val changeProductStateUseCase: ChangeProductStateUseCase
) : ViewModel() {

    /**
     * Besides this class, the click listener writes this directly, so observers should read
     * viewState.
     */
    val mutableViewState = MutableLiveData<ColombiaBlockCardViewState>()
    val viewState: LiveData<ColombiaBlockCardViewState> get() = mutableViewState

    suspend fun blockCard(
        accessToken: String,
        detailsCode: String,
        cardNumber: String,
        blockType: String,
        operatorId: String
    ) {
        // withContext runs the repository call on IO and resumes on the caller's dispatcher (main
        // for viewModelScope), where the assignments below happen.
        val response = withContext(Dispatchers.IO) {
            // The click listener passes the new status as detailsCode and the reason as blockType;
            // the backend takes no reason.
            changeProductStateUseCase.repository.changeStateProduct(
                sessionToken = accessToken,
                userId = operatorId,
                cardId = cardNumber,
                state = detailsCode,
                customerId = operatorId
            )
        }

        // Any result other than Result.Success, whatever its kind, becomes Error.
        if (response is Result.Success) {
            mutableViewState.value = ColombiaBlockCardViewState.CardBlockedSuccessfully
        } else {
            mutableViewState.value = ColombiaBlockCardViewState.Error
        }
    }
}

/*
 * Holds the dialog's state and runs the block request. The click listener writes Loading or a
 * token Error into mutableState and then calls blockCard, which publishes the final state;
 * observers read only the read-only state.
 */
package com.brisavik.products.alert.block.mexico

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
class MexicoBlockCardViewModel @Inject constructor(
    private val changeProductStateUseCase: ChangeProductStateUseCase
) : ViewModel() {

    internal val mutableState = MutableLiveData<MexicoBlockCardViewState>()
    val state: LiveData<MexicoBlockCardViewState>
        get() = mutableState

    suspend fun blockCard(
        accessToken: String,
        type: String,
        cardId: String,
        extra: String?,
        surname: String
        ) {
            // The repository call runs on the IO dispatcher; the result is handled after
            // withContext returns, back on the calling scope's dispatcher.
            withContext(Dispatchers.IO) {
                changeProductStateUseCase.repository.changeStateProduct(sessionToken = accessToken, userId = surname, cardId = cardId, state = type, customerId = surname)
            }.let {

                when (it) {
                    is Result.Success -> {
                        // A Success counts only with a non-null newCardStatus; a null status, like
                        // any non-Success result, becomes Error.
                        it.value.newCardStatus?.run {
                            mutableState.value = MexicoBlockCardViewState.CardBlockedSuccessfully
                        } ?: run {
                            mutableState.value = MexicoBlockCardViewState.Error
                        }
                    }
                    else -> {
                        mutableState.value = MexicoBlockCardViewState.Error
                    }
                }
            }
    }
}

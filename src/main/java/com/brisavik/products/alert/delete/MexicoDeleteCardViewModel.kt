/*
 * Holds the delete-card screen state and performs the deletion. deleteCard runs the repository's
 * changeStateProduct call on the IO dispatcher. Back on the caller's context, it maps
 * Result.Success to CardDeletedSuccessfully and any other result to Error.
 */
package com.brisavik.products.alert.delete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class MexicoDeleteCardViewModel @Inject constructor(private val changeProductStateUseCase: ChangeProductStateUseCase) : ViewModel() {

    val mutableUiState = MutableLiveData<MexicoDeleteCardUiState>()
    val uiState = mutableUiState

    suspend fun deleteCard(token: String,
                           cardId: String,
                           clientId: String,
                           surname: String) {
        // withContext suspends until the repository call returns. The state writes below then run
        // on the caller's dispatcher, which must be the main thread because LiveData.value may
        // only be set there.
        val response = withContext(Dispatchers.IO) {
            changeProductStateUseCase.repository.changeStateProduct(
                sessionToken = token,
                userId = surname,
                cardId = cardId,
                state = clientId,
                customerId = surname
            )
        }

        when (response) {
            is Result.Success -> {
                mutableUiState.value = MexicoDeleteCardUiState.CardDeletedSuccessfully
            }

            else -> {
                mutableUiState.value = MexicoDeleteCardUiState.Error
            }
        }

    }

}

/*
 * Adds a Mexico card for the signed-in user and reports the outcome as a one-shot view state.
 * addCard runs the repository call on the IO dispatcher, maps the Result onto an
 * AddCardMexViewState and writes it to viewStateEvent. It also updates productType from the
 * response. CheckUserTokenCallback drives it by writing Loading and then launching addCard in
 * viewModelScope once a token arrives.
 */
package com.brisavik.products.fragments.mexico.addcard

import androidx.lifecycle.ViewModel
import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.repository.products.domain.useCase.AddCardMexUseCase
import com.brisavik.repository.products.model.AddProductMexRequest
import com.brisavik.repository.products.model.responses.AddProductMexResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class AddCardMexViewModel @Inject constructor(
    private val useCase: AddCardMexUseCase
) : ViewModel() {
    /**
     * This is internal so that CheckUserTokenCallback, in the same module, can write Loading and
     * Error states directly.
     */
    internal val viewStateEvent: SingleLiveEvent<AddCardMexViewState> = SingleLiveEvent()
    /**
     * This is the same instance as viewStateEvent, typed the same, so observers could also set
     * values through it.
     */
    val viewStateLiveData: SingleLiveEvent<AddCardMexViewState> = viewStateEvent
    /**
     * This keeps the last non-null tipoProducto from a successful response; it starts empty and is
     * left unchanged on failure.
     */
    var productType = ""

    suspend fun addCard(
        cardNumber: String,
        productNumber: String,
        userToken: String
    ) {
        // After withContext the code resumes on the caller's dispatcher, so the LiveData writes
        // below run on the main thread when called from viewModelScope.
        val result = withContext(Dispatchers.IO) {
            useCase.repository.addMexCard(AddProductMexRequest(cardNumber, productNumber), userToken)
        }
        when (result) {
            is Result.Success -> {
                result.value.tipoProducto?.let { productType = it }
                // isFintech is true only when idProductFlow is present; for example, "A1" gives
                // AddCardSuccessfully(true, "A1") and null gives (false, null).
                result.value.idProductFlow?.let {
                    viewStateEvent.value = AddCardMexViewState.AddCardSuccessfully(true, it)
                } ?: run {
                    viewStateEvent.value = AddCardMexViewState.AddCardSuccessfully(false, null)
                }
            }
            else -> {
                val error = (result as Result.Error<AddProductMexResponse, Failure>).value
                // Only a ClientError whose payload casts to MexicoResponseError yields a titled
                // message, with null fields becoming empty strings; any other payload throws in
                // the cast and ends as ServerError.
                if (error is Failure.ClientError<*>) {
                    try {
                        val responseError = (error.value as MexicoResponseError).error
                        viewStateEvent.value =
                            AddCardMexViewState.Error(
                                ErrorTypeMex.WithMessageError(
                                    responseError.short_message ?: "",
                                    responseError.message ?: ""
                                )
                            )
                    } catch (e: Exception) {
                        viewStateEvent.value = AddCardMexViewState.Error(ErrorTypeMex.ServerError)
                    }
                } else {
                    viewStateEvent.value = AddCardMexViewState.Error(ErrorTypeMex.ServerError)
                }
            }
        }
    }
}

/*
 * Gets an access token from JalsadexConnectHelper and then, depending on the action string, runs
 * either the commerce search or the online payment use case. It collects the use case's Response
 * flow in viewModelScope and turns every Loading, Success or Error into a new state object on
 * storeState or paymentState. Callers start work with getToken or onlinePayment and observe the
 * two LiveData fields. TokenCallback carries the view model, action and body across the
 * asynchronous token request. The body's runtime type must match the action, because it is cast
 * without a check.
 */
package com.brisavik.products.viewmodel.onlinePayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Response
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.products.fragments.mexico.cards.OnlinePaymentSearchCommerceState
import com.brisavik.products.fragments.mexico.cards.OnlinePaymentState
import com.brisavik.repository.products.domain.repository.OnlinePaymentRepositoryImpl
import com.brisavik.repository.products.domain.useCase.GetOnlinePaymentUseCase
import com.brisavik.repository.products.domain.useCase.PostOnlinePaymentUseCase
import com.brisavik.repository.products.model.OnlinePaymentBody
import com.brisavik.repository.products.model.SearchCommerceBody
import com.brisavik.repository.products.model.responses.OnlinePaymentResponse
import com.brisavik.repository.products.model.responses.SearchCommerceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies this view model through an empty injected constructor; the use cases and
 * repositories are built in the field initializers below.
 */
@HiltViewModel
class OnlinePaymentViewModel @Inject constructor() : ViewModel() {

    /**
     * Each use case gets its own OnlinePaymentRepositoryImpl instance, so the two requests share
     * no repository object.
     */
    private val getOnlinePaymentUseCase = GetOnlinePaymentUseCase(OnlinePaymentRepositoryImpl())
    private val postOnlinePaymentUseCase = PostOnlinePaymentUseCase(OnlinePaymentRepositoryImpl())


    /**
     * Written only from TokenCallback, inside viewModelScope, which runs on the main thread, so
     * value can be set directly instead of through postValue.
     */
    private val mutableStoreState = MutableLiveData<OnlinePaymentSearchCommerceState>()
    /**
     * The same object as mutableStoreState, so observers receive every state the callback sets.
     */
    val storeState: MutableLiveData<OnlinePaymentSearchCommerceState> = mutableStoreState

    /**
     * Holds the latest payment outcome: loading, a response, a forwarded error or a fallback
     * message.
     */
    private val mutablePaymentState = MutableLiveData<OnlinePaymentState>()
    val paymentState: MutableLiveData<OnlinePaymentState> = mutablePaymentState




    // Runs the requested action once a token has been obtained
    /** With a valid access token, runs action (GET_STORE_ACTION or ONLINE_PAYMENT_ACTION) on body. */
    fun getToken(jalsadexConnectHelper: JalsadexConnectHelper, action: String, body: Any?) =
        jalsadexConnectHelper.getValidAccessToken(TokenCallback(this, action, body))

    /** Pays the commerce account with the card: amount and PIN as entered, then the payment's state. */
    fun onlinePayment(amount: String, password: String, consumer: String?, account: String, jalsadexConnectHelper: JalsadexConnectHelper) =
        getToken(jalsadexConnectHelper, ONLINE_PAYMENT_ACTION, OnlinePaymentBody(consumer, null, password, null, account, amount))

    /**
     * Keeps the view model, action and body until the token arrives; body must be a
     * SearchCommerceBody for GET_STORE_ACTION and an OnlinePaymentBody for ONLINE_PAYMENT_ACTION,
     * or the cast throws ClassCastException.
     */
    class TokenCallback(private val viewModel: OnlinePaymentViewModel, private val action: String, private val body: Any?): ConnectCallback {
        /**
         * A token failure is ignored; only onConnectSuccess starts a request.
         */
        override fun onConnectError(errorCode: String?, errorMessage: String?) {
        }

        override fun onConnectSuccess(token: String?) {
            // Collection is tied to the view model's lifetime and is cancelled when the view model
            // is cleared.
            viewModel.viewModelScope.launch {
                // The action is matched by string equality with the companion constants; any other
                // string launches a coroutine that does nothing.
                if (action == GET_STORE_ACTION) {
                    val bodyParams: SearchCommerceBody = body as SearchCommerceBody
                    // A null token becomes an empty string, and the use case is still called.
                    viewModel.getOnlinePaymentUseCase(token ?: "", bodyParams)
                        .collect {
                            // Each emission replaces the state with a new object built only from
                            // that emission, so no field carries over from the previous state.
                            when (it) {
                                is Response.Error -> {
                                    viewModel.mutableStoreState.value = OnlinePaymentSearchCommerceState(
                                        message = "No existe información para la búsqueda realizada",
                                    )
                                }
                                is Response.Loading -> {
                                    viewModel.mutableStoreState.value = OnlinePaymentSearchCommerceState(
                                        loading = true,
                                    )
                                }
                                is Response.Success -> {
                                    // Success with null data sets no state, so observers keep
                                    // seeing the preceding Loading state.
                                    val data = it.data as SearchCommerceResponse?
                                    if(data != null) {
                                        // Only a list whose first element is non-null counts as a
                                        // result; a null list, an empty list or a null first entry
                                        // shows the same message as an error.
                                        if (data.message.list?.firstOrNull() != null) {
                                            viewModel.mutableStoreState.value = OnlinePaymentSearchCommerceState(
                                                response = data
                                            )
                                        } else {
                                            viewModel.mutableStoreState.value = OnlinePaymentSearchCommerceState(
                                                message = "No existe información para la búsqueda realizada"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                } else if (action == ONLINE_PAYMENT_ACTION){
                    // Same cast rule as the store branch, with OnlinePaymentBody.
                    val bodyParams: OnlinePaymentBody = body as OnlinePaymentBody
                    viewModel.postOnlinePaymentUseCase(token ?: "", bodyParams)
                        .collect {
                            when (it) {
                                is Response.Error -> {
                                    // An error object, when present, is passed through unchanged
                                    // for the UI to interpret; otherwise a generic retry message
                                    // is shown.
                                    val errorBody = it.error
                                    if(errorBody != null){
                                        viewModel.mutablePaymentState.value = OnlinePaymentState(
                                            error = errorBody
                                        )
                                    }
                                    else {
                                        viewModel.mutablePaymentState.value = OnlinePaymentState(
                                            message = "Por favor revisa la información e intenta nuevamente",
                                        )
                                    }

                                }
                                is Response.Loading -> {
                                    viewModel.mutablePaymentState.value = OnlinePaymentState(
                                        isLoading = true
                                    )
                                }
                                is Response.Success -> {
                                    // Null data leaves paymentState unchanged, as in the store
                                    // branch.
                                    val data = it.data as OnlinePaymentResponse?
                                    if (data != null) {
                                        viewModel.mutablePaymentState.value = OnlinePaymentState(
                                            response = data
                                        )
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Callers of getToken must pass these exact constants, since the callback compares by
         * value.
         */
        const val GET_STORE_ACTION = "GET STORE"
        const val ONLINE_PAYMENT_ACTION = "ONLINE PAYMENT"
    }
}

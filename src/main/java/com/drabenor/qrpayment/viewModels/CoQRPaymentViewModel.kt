/*
 * Holds the state for one card-token request as LiveData: the request body, loading, error and
 * resulting token data. It also holds a use case built on a repository created directly here.
 * CardTokenCallback reads the request and appId from here and writes all results back.
 */
package com.drabenor.qrpayment.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drabenor.qrpayment.useCases.CoGetCardTokenUseCase
import com.brisavik.repository.qrTransaction.bodies.CoCardTokenRequestBody
import com.brisavik.repository.qrTransaction.bodies.ColombiaCardTokenResponse
import com.brisavik.repository.qrTransaction.services.CoQrTransactionRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CoQRPaymentViewModel @Inject constructor() : ViewModel() {

    var appId: String = ""

    val cardTokenUseCase = CoGetCardTokenUseCase(CoQrTransactionRepositoryImpl())
    val cardTokenRequest = MutableLiveData<CoCardTokenRequestBody>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * loading, error and cardToken are the very same objects as their *State fields, not read-only
     * views. A write through either name is seen by observers of both.
     */
    val loading = loadingState
    val errorState = MutableLiveData<Throwable?>()
    val error = errorState
    val cardTokenState = MutableLiveData<ColombiaCardTokenResponse.Data.ResponseData?>()
    val cardToken = cardTokenState

    /** The token request of the card read for the payment, answered with the app's id. */
    fun getTokenAndProcess(appId: String) = CardTokenCallback(this, appId)
}

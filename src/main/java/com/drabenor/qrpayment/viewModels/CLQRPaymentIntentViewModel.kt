/*
 * Holds the state of a QR payment-intent request: the request body, a loading flag, the success
 * payload and two error streams. getTokenAndProcess obtains an access token and hands over to
 * GetTokenAndProcessCallback, which runs the use case and writes the mutable LiveData fields
 * exposed here.
 */
package com.drabenor.qrpayment.viewModels

import com.brisavik.consumers.auth.JalsadexConnectHelper
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drabenor.qrpayment.useCases.CLPaymentIntentUseCase
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.services.CLQrTransactionRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CLQRPaymentIntentViewModel @Inject constructor() : ViewModel() {

    val paymentIntentUseCase = CLPaymentIntentUseCase(repositoryImpl = CLQrTransactionRepositoryImpl())

    /**
     * Must be set before getTokenAndProcess because the callback reads it with !!; an action of
     * "read" sends errors to readError instead of otherError.
     */
    val paymentIntentRequest = MutableLiveData<PaymentIntentRequestBody>()

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val mutableReadError = MutableLiveData<Throwable?>()
    val readError: LiveData<Throwable?> = mutableReadError

    val mutableOtherError = MutableLiveData<Throwable?>()
    val otherError: LiveData<Throwable?> = mutableOtherError

    val mutableSuccess = MutableLiveData<Any?>()
    val success: LiveData<Any?> = mutableSuccess

    fun getTokenAndProcess(context: Context, paymentIntent: String) =
        JalsadexConnectHelper.getInstance(context).getValidAccessToken(GetTokenAndProcessCallback(this, paymentIntent))
}

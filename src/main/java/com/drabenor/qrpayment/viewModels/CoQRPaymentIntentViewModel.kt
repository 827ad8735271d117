/*
 * Holds the state of one Colombian QR payment intent for its screens: the request body, a loading
 * flag, the read and confirm results with their errors, the card token and the e-mail confirmation
 * body. getTokenAndProcess asks the connect helper for a valid access token and passes the chosen
 * REQUESTS type, this ViewModel and the request body to PaymentIntentTokenCallback. Read-only and
 * mapped views expose the same sources to observers.
 */
package com.drabenor.qrpayment.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.drabenor.qrpayment.useCases.CoPaymentIntentUseCase
import com.drabenor.qrpayment.useCases.SendEmailQrUseCase
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.qrTransaction.bodies.ColombiaError
import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody
import com.brisavik.repository.qrTransaction.services.CoQrTransactionRepositoryImpl
import com.brisavik.repository.qrTransaction.services.QrEmailTransactionRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Colombia's payment intent: the request the screens build is read or confirmed with a valid token
 * (PaymentIntentTokenCallback), and the confirmation e-mail is sent the same way. The screens name
 * the same data under several names; those are the same LiveData instances.
 */
@HiltViewModel
class CoQRPaymentIntentViewModel @Inject constructor() : ViewModel() {
    /**
     * Both use cases are built here with new repository instances, not injected, so each ViewModel
     * instance owns its own pair.
     */
    val paymentIntentUseCase = CoPaymentIntentUseCase(CoQrTransactionRepositoryImpl())
    val sendEmailUseCase = SendEmailQrUseCase(QrEmailTransactionRepositoryImpl())

    /**
     * Starts empty, so a getTokenAndProcess call that relies on the default passes a null body
     * until a screen sets this.
     */
    val paymentIntentRequest = MutableLiveData<CoPaymentIntentRequestBody?>()
    val requestLiveData = paymentIntentRequest
    val payIntentRequestBody = paymentIntentRequest

    val loading = MutableLiveData<Boolean>()
    val coLoadingData: LiveData<Boolean> = loading

    val paymentIntentResult = MutableLiveData<ColombiaPaymentIntentResponse>()
    val responseLiveData: LiveData<ColombiaPaymentIntentResponse> = paymentIntentResult
    val paymentIntentResponse: LiveData<ColombiaPaymentIntentResponse> = paymentIntentResult
    val intentStateLiveData: LiveData<ColombiaPaymentIntentResponse> = paymentIntentResult

    val confirmPaymentResult = MutableLiveData<ColombiaPaymentIntentResponse>()
    /**
     * Each confirmation is wrapped in Result.success, so this stream never carries a failure
     * Result.
     */
    val confirmationLiveData: LiveData<Result<ColombiaPaymentIntentResponse>?> = confirmPaymentResult.map { Result.success(it) }
    val cancelStateLiveData: LiveData<ColombiaPaymentIntentResponse> = confirmPaymentResult
    /**
     * True only when responseData is present and its status is "A". A null responseData or any
     * other status gives false.
     */
    val coSuccessData: LiveData<Boolean> = confirmPaymentResult.map { it.responseData?.status == "A" }

    val readPaymentIntentError = MutableLiveData<ColombiaError>()
    val confirmPaymentError = MutableLiveData<ColombiaError>()
    /**
     * Observers get only the message text, which may be null, not the ColombiaError itself.
     */
    val coErrorData: LiveData<String?> = readPaymentIntentError.map { it.message }
    val paymentErrorLiveData: LiveData<String?> = confirmPaymentError.map { it.message }

    /** The token of the card read for the payment, once the reading screen has it. */
    val coPaymentData = MutableLiveData<String?>()

    val confirmationBody = MutableLiveData<QrPaymentEmailConfirmationBody>()
    val emailConfirmationBody = confirmationBody

    /**
     * The default body is read when the call is made, so later changes to paymentIntentRequest do
     * not reach this token request.
     */
    fun getTokenAndProcess(context: Context, type: REQUESTS, requestBody: CoPaymentIntentRequestBody? = paymentIntentRequest.value) =
        JalsadexConnectHelper.getInstance(context).getValidAccessToken(PaymentIntentTokenCallback(type, this, requestBody))

    companion object {
        enum class REQUESTS { READ_PAYMENT_INTENT, CONFIRM_PAYMENT_INTENT, SEND_EMAIL }
    }
}

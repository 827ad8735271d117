/*
 * Starts the confirmation e-mail for a PAN QR payment. fetchSendEmail asks the helper singleton
 * for a valid access token and hands it an EmailConfirmationCallback bound to this view model and
 * the given body.
 */
package com.drabenor.qrpayment.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody
import androidx.lifecycle.ViewModel
import com.drabenor.qrpayment.useCases.SendEmailQrUseCase
import com.brisavik.repository.qrTransaction.services.QrEmailTransactionRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PANQRPaymentIntentViewModel @Inject constructor() : ViewModel(){
    /**
     * Neither loading nor error is written by EmailConfirmationCallback, which ignores both
     * connect errors and use-case responses.
     */
    val loading = MutableLiveData<Boolean>()

    val sendEmailUseCase = SendEmailQrUseCase(QrEmailTransactionRepositoryImpl())

    val error = MutableLiveData<Throwable>()

    /** Sends the payment's confirmation e-mail once a valid token is there. */
    fun fetchSendEmail(context: Context, body: QrPaymentEmailConfirmationBody) =
        JalsadexConnectHelper.getInstance(context).getValidAccessToken(EmailConfirmationCallback(this, body))
}

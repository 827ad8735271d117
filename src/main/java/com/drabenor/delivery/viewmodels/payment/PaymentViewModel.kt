/*
 * Holds the state for the payment screen and starts its two token-guarded requests. Each public
 * method sets loading to true and hands the connect helper a callback built with this view model.
 * That callback later uses service and updates loading, error, cards or authResult on the main
 * thread. It also registers its subscription in disposables, which onCleared disposes together
 * when the view model ends.
 */
package com.drabenor.delivery.viewmodels.payment

import androidx.lifecycle.MutableLiveData
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody
import androidx.lifecycle.ViewModel
import com.drabenor.delivery.utils.SingleLiveEvent
import com.brisavik.repository.delivery.responses.payment.PaymentAuthResponse
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class PaymentViewModel @Inject constructor(): ViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()

    /**
     * The getter returns the mutable backing field, so the callbacks in this package can write to
     * it directly.
     */
    val loading: MutableLiveData<Boolean>
        get() = mutableLoading

    private val mutableError = MutableLiveData<Boolean>()

    val error: MutableLiveData<Boolean>
        get() = mutableError

    val service = DeliveryService()

    val disposables = CompositeDisposable()

    private val mutableCards = MutableLiveData<Any>()

    val cards: MutableLiveData<Any>
        get() = mutableCards

    private val mutableAuthResult = SingleLiveEvent<PaymentAuthResponse>()

    val authResult: SingleLiveEvent<PaymentAuthResponse>
        get() = mutableAuthResult

    fun getPaymentMethods(body: GeneralBody, helper: JalsadexConnectHelper) {
        loading.value = true
        helper.getDeliveryToken(PaymentMethodsCallback(body, this))
    }

    fun getPaymentAuth(body: GeneralBody, helper: JalsadexConnectHelper) {
        loading.value = true
        helper.getDeliveryToken(PaymentAuthCallback(body, this))
    }

    override fun onCleared() {
        // dispose() cancels pending requests, and any later addition to the container is disposed
        // at once.
        disposables.dispose()
        super.onCleared()
    }
}

/*
 * Holds the state of the extras lookup. getItemExtras raises loading and asks the token helper for
 * a delivery token. GetItemExtrasCallback and FetchItemExtrasObserver later write extras,
 * loadingState and errorState, and add their subscription to disposables.
 */
package com.drabenor.delivery.viewmodels.placedetail

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.drabenor.delivery.classes.Option
import com.drabenor.delivery.utils.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class ProductDetailViewModel
    @Inject
    constructor(
        app: Application,
    ) : AndroidViewModel(app) {
        private val extrasEvent = SingleLiveEvent<List<Option>>()
        val extras: SingleLiveEvent<List<Option>> get() = extrasEvent
        private val loading = MutableLiveData<Boolean>()
        // Returns the same MutableLiveData, so code outside the model can set it, as the callback
        // and the observer do.
        val loadingState get() = loading
        val errorState = MutableLiveData<Boolean>()
        val disposables = CompositeDisposable()
        val deliveryService = DeliveryService()

        fun getItemExtras(body: GeneralBody, context: Context) {
            loading.value = true
            JalsadexConnectHelper.getInstance(context).getDeliveryToken(GetItemExtrasCallback(body, this))
        }

        override fun onCleared() {
            // Clearing before super disposes of any pending extras request, so it cannot write to
            // this model after the model is cleared.
            disposables.clear()
            super.onCleared()
        }
    }

package com.brisavik.countryregistration.colombia.viewmodel

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the product list. The results reach the view model through ListProductsObserver.
 */
class ListProductsCallback(private val viewModel: ColombiaRegistrationSharedViewModel) :
    ConnectCallback {
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        viewModel.callbackFailed.value = true
    }

    override fun onConnectSuccess(token: String?) {
        with(viewModel) {
            loading.value = true
            errorState.value = false
            val observer = ListProductsObserver(viewModel)
            // The request runs on io and the result is delivered on the main thread for LiveData
            // writes. A null token is sent as "null".
            countryVerificationService.api.getListProducts(token.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            // Kept in disposables so it is disposed with the rest.
            disposables.add(observer)
        }
    }
}

/*
 * Handles the result of the access-token request for master data. On success it raises loading,
 * resets errorState and starts getDataMasterInfo on an io thread. A DataMasterInfoObserver
 * receives the result on the main thread and is added to disposables.
 */
package com.brisavik.countryregistration.colombia.viewmodel

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DataMasterCallback(private val viewModel: ColombiaRegistrationSharedViewModel) :
    ConnectCallback {
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        viewModel.callbackFailed.value = true
    }

    override fun onConnectSuccess(token: String?) {
        with(viewModel) {
            loading.value = true
            errorState.value = false
            val observer = DataMasterInfoObserver(viewModel)
            // A null token is sent as the text "null".
            countryVerificationService.api.getDataMasterInfo(token.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            disposables.add(observer)
        }
    }
}

/*
 * Checks whether the user already has an account once an access token is available. The string
 * given at construction is wrapped in a ColombiaUserProductsBody and posted with the token through
 * verifyExistingUserAccount. A VerifyUserObserver reports the outcome through userVerified and is
 * added to disposables, so clearing the ViewModel drops it. A token failure only sets
 * callbackFailed.
 */
package com.brisavik.countryregistration.colombia.viewmodel

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.auth.responses.ColombiaUserProductsBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserCallback(
    private val viewModel: ColombiaRegistrationSharedViewModel,
    private val userProductsBody: String
) : ConnectCallback {
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        viewModel.callbackFailed.value = true
    }

    override fun onConnectSuccess(token: String?) {
        with(viewModel) {
            loading.value = true
            errorState.value = false
            val listProductsBody = ColombiaUserProductsBody(userProductsBody)
            val observer = VerifyUserObserver(viewModel)
            // The request runs on io and the result is delivered on the main thread. A null
            // token is sent as "null".
            countryVerificationService.api.verifyExistingUserAccount(token.toString(), listProductsBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            disposables.add(observer)
        }
    }
}

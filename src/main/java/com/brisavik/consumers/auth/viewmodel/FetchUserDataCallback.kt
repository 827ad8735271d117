package com.brisavik.consumers.auth.viewmodel

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.auth.responses.UserCountryRegistration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Token callback of the registration form's submit: with a valid token the Connect user update of
 * the registered user [registration] is sent; without one the connection error screen opens.
 */
class FetchUserDataCallback(
    private val viewModel: RegistrationSharedViewModel,
    private val registration: UserCountryRegistration
) : ConnectCallback {

    // JalsadexConnectHelper hands the token to onConnectSuccess and a failure to onConnectError.
    override fun onConnectError(code: String?, message: String?) {
        viewModel.connectionErrorState.value = true
    }

    override fun onConnectSuccess(token: String?) {
        viewModel.loadingState.value = true
        viewModel.disposables.add(
            viewModel.countryVerificationService.api.serviceUpdate("YOUR_FUNCTION_KEY", registration.UID, token.orEmpty(), "pa")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.loadingState.value = false
                    viewModel.userUpdatedState.value = true
                }, {
                    viewModel.loadingState.value = false
                    viewModel.errorState.value = it.message ?: ""
                })
        )
    }
}

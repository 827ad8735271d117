package com.brisavik.consumers.auth.viewmodel

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Token callback of the registration form: with a valid token the signed-in user [userSub] is read
 * (its national id fills the form, its identity-verification instance starts that flow) and the
 * form is shown (successState false); without one the connection error screen opens.
 */
class FetchUserPanamaCallback(
    private val viewModel: RegistrationSharedViewModel,
    private val userSub: String
) : ConnectCallback {

    // JalsadexConnectHelper hands the token to onConnectSuccess and a failure to onConnectError.
    override fun onConnectError(code: String?, message: String?) {
        viewModel.connectionErrorState.value = true
    }

    override fun onConnectSuccess(token: String?) {
        viewModel.loadingState.value = true
        viewModel.disposables.add(
            viewModel.countryVerificationService.api.getUser(token.orEmpty(), userSub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.loadingState.value = false
                    viewModel.nationalIdState.value = it.data.nationalId
                    viewModel.successState.value = false
                    viewModel.instanceIdState.value = it.data.instanceId
                }, {
                    viewModel.loadingState.value = false
                    viewModel.connectionErrorState.value = true
                })
        )
    }
}

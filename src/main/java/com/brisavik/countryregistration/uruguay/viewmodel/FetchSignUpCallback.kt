/*
 * Runs when a token request ends: a failure raises networkError, while a granted token sends a
 * sign-up body built from the stored surname and the typed document and product numbers, and
 * SignUpUserObserver publishes the result.
 */
package com.brisavik.countryregistration.uruguay.viewmodel

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.auth.responses.UruguayBusinessSignUpBody
import com.brisavik.repository.preferences.BrisavikUserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FetchSignUpCallback(
    private val viewModel: UruguayRegistrationSharedViewModel,
    private val preferences: BrisavikUserPreferences,
    private val nid: String,
    private val product: String
) : ConnectCallback {
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        viewModel.networkError.value = true
    }

    override fun onConnectSuccess(ccToken: String?) {
        val token = ccToken.toString()
        val body = UruguayBusinessSignUpBody(
            preferences.getSurname(),
            nid,
            product
        )
        // signUpLoading is raised before the request; SignUpUserObserver lowers it on error and
        // from its second serviceUpdate callback.
        viewModel.signUpLoading.value = true
        viewModel.verificationService.api.signUpBusiness(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SignUpUserObserver(viewModel, token, body))
            .apply {
                // Adding the subscription to the view model's disposables lets onCleared cancel it
                // if the screen goes away first.
                viewModel.disposables.add(this)
            }
    }
}

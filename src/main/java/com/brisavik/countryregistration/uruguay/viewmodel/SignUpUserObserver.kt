/*
 * Publishes the outcome of the business sign-up request into the shared view model's LiveData.
 */
package com.brisavik.countryregistration.uruguay.viewmodel

import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.repository.auth.responses.UruguayBusinessSignUpBody
import com.brisavik.repository.auth.responses.UruguayBusinessSignUpResponse
import io.reactivex.observers.DisposableSingleObserver

class SignUpUserObserver(
    private val model: UruguayRegistrationSharedViewModel,
    private val token: String,
    private val body: UruguayBusinessSignUpBody
) : DisposableSingleObserver<UruguayBusinessSignUpResponse>() {
    /**
     * Every error clears signUpLoading; an unauthorized error is reported as networkError, and any
     * other error sets verifySuccess to false and puts the converted message in errorMessage.
     */
    override fun onError(e: Throwable) {
        val unauthorized = ErrorConverter.isUnauthorized(e)
        if (unauthorized) {
            model.signUpLoading.value = false
            model.networkError.value = true
        } else {
            model.signUpLoading.value = false
            model.verifySuccess.value = false
            model.errorMessage.value = ErrorConverter.convertError(e)
        }
    }

    override fun onSuccess(response: UruguayBusinessSignUpResponse) {
        // On success, the token and body.sub go to serviceUpdate with two callbacks: the first
        // publishes the nid and the sign-up response, and the second sets verifySuccess and clears
        // signUpLoading. When each one runs depends on serviceUpdate.
        model.userRepository.serviceUpdate(token,body.sub, {
            // nid is set before productsState, so it is already in place when the form leaves
            // for home with the sign-up done.
            model.nidLiveData.value = body.nid
            model.productsState.value = response
        },{
            model.verifySuccess.value = true
            model.signUpLoading.value = false
        })
    }
}

/*
 * Turns the account check into userVerified: true for any successful response, whatever it
 * contains, and false for any error. Both paths end loading, but neither touches errorState or
 * errorMessage.
 */
package com.brisavik.countryregistration.colombia.viewmodel

import com.brisavik.repository.auth.responses.ColombiaUserProductsResponse
import io.reactivex.observers.DisposableSingleObserver

class VerifyUserObserver(private val viewModel: ColombiaRegistrationSharedViewModel) :
    DisposableSingleObserver<ColombiaUserProductsResponse>() {
    override fun onError(e: Throwable) {
        viewModel.loading.setValue(false)
        viewModel.userVerified.value = false
    }

    override fun onSuccess(data: ColombiaUserProductsResponse) {
        with(viewModel) {
            loading.value = false
            viewModel.userVerified.value = true
        }
    }
}

/*
 * Turns the verify-user response into view model state and lowers verifyLoading on every outcome.
 */
package com.brisavik.countryregistration.uruguay.viewmodel

import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.repository.auth.responses.UserProductsResponse
import io.reactivex.observers.DisposableSingleObserver

class VerifyUserObserver(
    private val model: UruguayRegistrationSharedViewModel,
) : DisposableSingleObserver<UserProductsResponse>() {
    override fun onError(e: Throwable) {
        // Unauthorized errors become networkError; other errors set errorMessage but leave
        // verifySuccess unchanged.
        val unauthorized = ErrorConverter.isUnauthorized(e)
        if (unauthorized) {
            model.verifyLoading.value = false
            model.networkError.value = true
        } else {
            model.verifyLoading.value = false
            model.errorMessage.value = ErrorConverter.convertError(e)
        }
    }

    override fun onSuccess(response: UserProductsResponse) {
        model.verifyLoading.value = false
        // Success needs errid to be exactly the string "200": that value stores response.nid and
        // sets verifySuccess true, while "404" sets it false and keeps the old nid.
        val success = response.errid == "200"
        if (success) {
            model.nidLiveData.value =  response.nid
            model.verifySuccess.value = true
        }else{
            model.verifySuccess.value = false
        }
    }
}

/*
 * Holds the LiveData state shared by the Uruguay registration screens and starts its two network
 * flows, user verification and business sign-up. Each flow first asks the connect helper for a
 * valid token through FetchUserCallback or FetchSignUpCallback. Verification then runs here in
 * verifyUser, and sign-up runs in FetchSignUpCallback. Results come back through
 * VerifyUserObserver and SignUpUserObserver, which write the flags below, and every subscription
 * is kept in disposables until onCleared.
 */
package com.brisavik.countryregistration.uruguay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.error.ErrorResponseServer
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.auth.repository.UserRepository
import com.brisavik.repository.auth.responses.UruguayBusinessSignUpResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.auth.responses.UruguayUserProductsBody
import com.brisavik.repository.auth.services.UruguayVerificationService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class UruguayRegistrationSharedViewModel @Inject constructor() : ViewModel() {

    val disposables = CompositeDisposable()
    val verificationService = UruguayVerificationService()
    val verifyLoading = MutableLiveData<Boolean>()
    val signUpLoading = MutableLiveData<Boolean>()
    /**
     * Raised by both flows, for a failed token request or an unauthorized response.
     */
    val networkError = MutableLiveData<Boolean>()
    val fetchSignUpState = MutableLiveData<UruguayBusinessSignUpResponse>()
    /**
     * Written by both VerifyUserObserver and SignUpUserObserver, so it holds whichever outcome
     * arrived last.
     */
    val verifySuccess = MutableLiveData<Boolean>()
    val productsState = MutableLiveData<Any>()
    val nidLiveData = MutableLiveData<String>()
    val errorMessage = MutableLiveData<ErrorResponseServer>()
    val userRepository = UserRepository()

    fun setNid(nid: String) {
        nidLiveData.value = nid
    }

    /** Gets a valid access token, then verifies the products of [userId]. */
    fun fetchUser(helper: JalsadexConnectHelper, userId: String) =
        helper.getValidAccessToken(FetchUserCallback(this, userId))

    /** Gets a valid access token, then signs the business up with the document and product typed. */
    fun fetchCheckStatus(helper: JalsadexConnectHelper, preferences: BrisavikUserPreferences, nid: String, product: String) =
        helper.getValidAccessToken(FetchSignUpCallback(this, preferences, nid, product))

    fun verifyUser(ccToken: String, userId: String) {
        // Raised before the request; VerifyUserObserver lowers it on every outcome.
        verifyLoading.value = true
        // Results are observed on the main thread, so the observer can set LiveData values
        // directly.
        verificationService.api.verifyUser(ccToken, userId, UruguayUserProductsBody(userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(VerifyUserObserver(this)).apply {
                disposables.add(this)
            }

    }

    override fun onCleared() {
        // Disposing the pending subscriptions stops their observers from writing to this model
        // after it is cleared.
        disposables.clear()
        super.onCleared()
    }
}

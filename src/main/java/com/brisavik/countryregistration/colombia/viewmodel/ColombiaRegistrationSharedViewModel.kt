/*
 * Holds the state that the Colombia registration screens share as LiveData: loading and error
 * flags, master-data lists, the user's current selections and the sign-up outcome. The callback
 * and observer classes in this package write into these fields. A ConnectCallback gets an access
 * token and starts a request, and its observer fills the lists or flags on the main thread.
 * fetchSignUp builds the sign-up body from the stored selections and the preferences, so the
 * selections must be set before it runs. Observer subscriptions are tracked in disposables and
 * cleared in onCleared.
 */
package com.brisavik.countryregistration.colombia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.countryregistration.colombia.SharedViewModelCallback
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.repository.auth.repository.ColombiaVerificationRepository
import com.brisavik.repository.auth.repository.UserRepository
import com.brisavik.repository.auth.responses.ColombiaBusinessSignUpBody
import com.brisavik.repository.auth.services.CountryVerificationService
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class ColombiaRegistrationSharedViewModel @Inject constructor() : ViewModel() {
    /**
     * The callback classes add their observers here, so clearing the ViewModel drops any request
     * still pending.
     */
    val disposables = CompositeDisposable()
    val colombiaRepository = ColombiaVerificationRepository()
    internal val countryVerificationService = CountryVerificationService()

    /**
     * The callbacks set loading to true when a request starts, and their observers set it back to
     * false when the request ends.
     */
    val loading = SingleLiveEvent<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val signUpState = MutableLiveData<Boolean>()
    /**
     * Every ConnectCallback in this package sets this to true when no access token could be
     * obtained.
     */
    val callbackFailed = MutableLiveData<Boolean>()
    val userVerified = MutableLiveData<Boolean>()
    val productsState = MutableLiveData<Boolean>()

    /**
     * DataMasterInfoObserver fills documentTypes and productTypes, and ListProductsObserver fills
     * listProducts. Each success replaces the whole list.
     */
    val documentTypes = MutableLiveData<List<DataMasterItem>>()
    val productTypes = MutableLiveData<List<DataMasterItem>>()
    val listProducts = MutableLiveData<List<DataMasterItem>>()

    /**
     * fetchSignUp reads these selections. An unset value goes into the body as the text "null",
     * because toString is called on the null result.
     */
    val selectedDocumentType = MutableLiveData<DataMasterItem>()
    val selectedRegion = MutableLiveData<Any>()
    val selectedProductType = MutableLiveData<DataMasterItem>()
    val selectedSector = MutableLiveData<DataMasterItem>()
    val signUpToken = MutableLiveData<String>()

    val errorMessage = MutableLiveData<ErrorResponseServer>()

    val userRepository = UserRepository()
    val signUpSuccess = SingleLiveEvent<Unit>()
    val signUpError = SingleLiveEvent<Throwable>()

    fun fetchSignUp(
        jalsadexConnectHelper: JalsadexConnectHelper,
        preferences: BrisavikUserPreferences,
        token: String
    ) {
        // The state is reset before the token request, and the token is kept in signUpToken and
        // also sent as the product field.
        loading.value = true
        errorState.value = false
        signUpToken.value = token
        jalsadexConnectHelper.getValidAccessToken(object : ConnectCallback {
            override fun onConnectError(errorCode: String?, errorMessage: String?) {
                // No sign-up request is sent in this case, so the UI only learns of the failure
                // through callbackFailed.
                callbackFailed.value = true
            }

            override fun onConnectSuccess(accessToken: String?) {
                // An empty email or phone in preferences is sent as null through takeIf. The name
                // joins userName and userFirstName with a space, so "Ana" and "Ruiz" give "Ana
                // Ruiz".
                val body = ColombiaBusinessSignUpBody(
                    acceptTerms = "1",
                    email = preferences.userEmail.takeIf { it.isNotEmpty() },
                    mobile = preferences.phoneNumber.takeIf { it.isNotEmpty() },
                    name = "${preferences.userName} ${preferences.userFirstName}",
                    nid = selectedRegion.value.toString(),
                    product = token,
                    type = selectedSector.value?.id.toString(),
                    source = "Android",
                    sub = preferences.surname,
                    productType = selectedProductType.value?.id.toString(),
                    typeNid = selectedDocumentType.value?.id.toString(),
                )
                // accessToken.toString() turns a null token into "null". The two outcomes come back
                // through signUpSuccess and signUpError.
                colombiaRepository.signUpUser(
                    accessToken.toString(),
                    body,
                    { signUpSuccess.value = it },
                    { signUpError.value = it }
                )
                // Sent from the same branch as signUpUser, with the same access token. Its success
                // lambda ignores the result.
                userRepository.serviceUpdate(
                    accessToken.toString(),
                    preferences.surname,
                    { },
                    SharedViewModelCallback(this@ColombiaRegistrationSharedViewModel, 1)
                )
            }
        })
    }

    /**
     * clear disposes every subscription added to disposables but leaves the container usable, and
     * it runs before the base cleanup.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

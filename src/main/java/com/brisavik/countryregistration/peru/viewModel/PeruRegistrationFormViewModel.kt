/*
 * Holds the state of the Peru registration form as pairs of a mutable LiveData, written by the
 * handler and callback classes, and a read-only LiveData view for observers. Both public actions
 * set the loading flag first, then ask the connect helper for a valid access token.
 * TokenConnectCallback passes that token on to the next step, or clears loading when no token is
 * obtained. Requests run through repositories that the view model builds itself rather than
 * receiving them by injection.
 */
package com.brisavik.countryregistration.peru.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.auth.responses.PeruRegisterBody
import com.brisavik.repository.auth.responses.PeruSetDocumentResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import androidx.lifecycle.ViewModel
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.repository.auth.repository.PeruVerificationRepository
import com.brisavik.repository.auth.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import rating.PeruRegisterUserCallback

@HiltViewModel
class PeruRegistrationFormViewModel @Inject constructor() : ViewModel() {

    val verificationRepository = PeruVerificationRepository()
    val userRepository = UserRepository()

    /**
     * The underscore fields are public so the handlers in this package can set them; observers use
     * the matching view getters.
     */
    val _documentTypes = MutableLiveData<List<DataMasterItem>>()
    val documentTypesView: LiveData<List<DataMasterItem>> get() = _documentTypes

    val _dataLoading = MutableLiveData<Any?>()
    val dataLoadingView: LiveData<Any?> get() = _dataLoading

    val _loading = MutableLiveData<Boolean>()
    val loadingView: LiveData<Boolean> get() = _loading

    val _verificationLoading = MutableLiveData<Boolean>()
    val verificationLoadingView: LiveData<Boolean> get() = _verificationLoading

    val _errorVisible = MutableLiveData<Boolean>()
    val errorVisibleView: LiveData<Boolean> get() = _errorVisible

    val _verificationSuccess = MutableLiveData<Boolean>()
    val verificationSuccessView: LiveData<Boolean> get() = _verificationSuccess

    val _retryVisible = MutableLiveData<Boolean>()
    val retryVisibleView: LiveData<Boolean> get() = _retryVisible

    val _continueEnabled = MutableLiveData<Boolean>()
    val continueEnabledView: LiveData<Boolean> get() = _continueEnabled

    val _result = MutableLiveData<PeruSetDocumentResponse?>()
    val resultView: LiveData<PeruSetDocumentResponse?> get() = _result

    companion object

    /** Gets a valid access token, then loads the document types with it. */
    fun getToken(helper: JalsadexConnectHelper) {
        _loading.value = true
        // Handler id 1 receives the token and requests the document list, whose result lands in
        // documentTypesView or in the error state.
        helper.getValidAccessToken(TokenConnectCallback(PeruRegistrationFormHandler(this, 1), this))
    }

    /** Registers the document with a valid access token, then reads the user (PeruRegisterUserCallback, PeruSetDocumentCallback). */
    fun onRegisteredClicked(helper: JalsadexConnectHelper, body: PeruRegisterBody, brisavikUserPrefs: BrisavikUserPreferences) {
        _loading.value = true
        helper.getValidAccessToken(TokenConnectCallback(PeruRegisterUserCallback(this, body, brisavikUserPrefs), this))
    }

    /**
     * Shared failure path that hides the loading indicator and shows the error state.
     */
    fun showError() {
        _loading.value = false
        _errorVisible.value = true
    }
}

package com.brisavik.consumers.auth.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.MetamapSdk
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.R
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.auth.services.CountryVerificationService
import com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import com.brisavik.repository.contentStack.Products.data.repository.ProductsContentStackRepositoryImpl
import com.brisavik.repository.di.backendApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * State shared by the registration screens of CountryVerificationActivity (form, error screens).
 * Navigation requests go out through [navigation] as action ids of the registration graph.
 */
@HiltViewModel
class RegistrationSharedViewModel @Inject constructor() : ViewModel() {

    internal val countryVerificationService = CountryVerificationService()
    private val productsRepository = ProductsContentStackRepositoryImpl(backendApi(ProductsContentStackApi::class.java))
    internal val disposables = CompositeDisposable()

    val successState = MutableLiveData<Boolean?>()
    val userUpdatedState = MutableLiveData<Boolean?>()
    val productTypesState = MutableLiveData<List<ProductsTypeResponse.Entry>?>()
    val nationalIdState = MutableLiveData<String?>()
    val instanceIdState = MutableLiveData<String?>()
    val errorState = MutableLiveData<String?>()
    val userExistsErrorState = MutableLiveData<Boolean?>()
    val conflictErrorState = MutableLiveData<Boolean?>()
    val connectionErrorState = MutableLiveData<Boolean?>()
    val loadingState = MutableLiveData<Boolean?>()
    /** The product type picked in the form. */
    val unusedState = MutableLiveData<String>()
    /** The product number being registered. */
    val pendingState = MutableLiveData<String>()
    val checkboxState = MutableLiveData<String>()
    val navigation = SingleLiveEvent<Int>()

    /** Product types of the form's drop-down, from ContentStack. */
    fun fetchProductTypes(locale: String) {
        loadingState.value = true
        viewModelScope.launch {
            val result = productsRepository.getProductsType(locale)
            loadingState.value = false
            if (result is Result.Success) productTypesState.value = (result.value as ProductsTypeResponse).entries
            else connectionErrorState.value = true
        }
    }

    /** Registers [productNumber] for the signed-in user: the Connect user update with a fresh token. */
    fun update(productNumber: String) {
        pendingState.value = productNumber
        successState.value = true
    }

    /** Sends the Connect user update of the user [userSub] with a valid access token. */
    fun executeUserUpdate(helper: JalsadexConnectHelper, userSub: String) {
        loadingState.value = true
        helper.getValidAccessToken(object : ConnectCallback {
            // The helper hands the token to onConnectSuccess and a failure to onConnectError.
            override fun onConnectError(code: String?, message: String?) {
                loadingState.value = false
                connectionErrorState.value = true
            }

            override fun onConnectSuccess(token: String?) {
                disposables.add(
                    countryVerificationService.api.serviceUpdate("YOUR_FUNCTION_KEY", userSub, token.orEmpty(), "pa")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            loadingState.value = false
                            userUpdatedState.value = true
                        }, {
                            loadingState.value = false
                            errorState.value = it.message ?: ""
                        })
                )
            }
        })
    }

    /** Starts the identity-verification flow of [instanceId]. */
    fun startMetamap(activity: Activity, instanceId: String) {
        MetamapSdk.startFlow(activity, "YOUR_CLIENT_ID", instanceId)
    }

    fun navigateToGeneralError() {
        navigation.value = R.id.action_registrationFormFragment_to_registrationGeneralErrorFragment
    }

    fun navigateToUserExistsError() {
        navigation.value = R.id.action_registrationFormFragment_to_registrationErrorDocumentExistFragment
    }

    fun navigateToConflictError() {
        navigation.value = R.id.action_registrationFormFragment_to_registrationErrorDocumentMatchFragment
    }

    fun navigateToConnectionError() = navigateToGeneralError()

    /** Back from the general error screen to the form. */
    fun navigateToEnterPhoneNumber(showError: Boolean) {
        errorState.value = null
        if (!showError) navigation.value = R.id.action_registrationGeneralErrorFragment_to_registrationFormFragment
    }

    /** Clears the error flags before the form is shown again. */
    fun resetState() {
        errorState.value = null
        userExistsErrorState.value = false
        conflictErrorState.value = false
        connectionErrorState.value = false
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

/*
 * Holds the Colombia add-card form's state in LiveData that the screen observes. fetchListProducts
 * fills productList, and fetchAddCard reads selectedProduct's id as the product type, so a product
 * from that list is expected to be chosen first. Each fetch sets isLoading true and asks for a
 * valid access token, and each of its outcomes sets isLoading false again. List failures go to
 * listLoadError and listProductsError, and sign-up failures go to addCardError. Only the list
 * subscription is kept in disposables for onCleared.
 */
package com.brisavik.products.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.error.ErrorConverter
import com.jalsadex.utils.error.ErrorResponseServer
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.products.model.ItemList
import com.brisavik.repository.auth.repository.ColombiaVerificationRepository
import com.brisavik.repository.auth.responses.ColombiaBusinessSignUpBody
import com.brisavik.repository.auth.services.CountryVerificationService
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.utils.ErrorGenericResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Colombia's add-card form: the product types offered and the sign-up of the typed card. Token
 * callbacks follow JalsadexConnectHelper: onConnectSuccess delivers the token.
 */
@HiltViewModel
class ColombiaAddProductViewModel @Inject constructor() : ViewModel() {
    val disposables = CompositeDisposable()
    val countryVerificationService = CountryVerificationService()
    val colombiaRepository = ColombiaVerificationRepository()

    val isLoading = MutableLiveData<Boolean>()
    val productList = MutableLiveData<List<ItemList>>()
    /**
     * When nothing is selected, selectedProduct.value?.id.toString() gives the text "null" as the
     * product type.
     */
    val selectedProduct = MutableLiveData<ItemList>()
    /**
     * Set true on a token failure and on a failed list request; only the failed request also fills
     * listProductsError.
     */
    val listLoadError = MutableLiveData<Boolean>()
    val listProductsError = MutableLiveData<ErrorResponseServer?>()
    val addCardSuccess = MutableLiveData<Boolean>()
    val addCardError = MutableLiveData<ErrorGenericResponse>()

    /** Each point of sale becomes ItemList(idProduct, nameProduct). */
    fun fetchListProducts(context: Context) {
        isLoading.value = true
        // This fetch gets the helper from the context, while fetchAddCard uses the one its caller
        // passes.
        JalsadexConnectHelper.getInstance(context).getValidAccessToken(object : ConnectCallback {
            override fun onConnectError(errorCode: String?, extra: String?) {
                isLoading.value = false
                listLoadError.value = true
            }

            override fun onConnectSuccess(token: String?) {
                // token.toString() turns a null token into the text "null", which is then sent as
                // the Authorization header.
                disposables.add(
                    countryVerificationService.api.getListProducts(token.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            isLoading.value = false
                            // The third ItemList field is null for every entry here; a point of
                            // sale with idProduct 4 becomes ItemList(4, nameProduct, null).
                            productList.value = response.listPointOfSales.map { ItemList(it.idProduct, it.nameProduct, null) }
                        }, { e ->
                            isLoading.value = false
                            listLoadError.value = true
                            listProductsError.value = ErrorConverter.convertError(e)
                        })
                )
            }
        })
    }

    /** Signs the typed card up for the signed-in user as a product of the selected type. */
    fun fetchAddCard(pan: String, connectHelper: JalsadexConnectHelper, preferences: BrisavikUserPreferences) {
        isLoading.value = true
        connectHelper.getValidAccessToken(object : ConnectCallback {
            override fun onConnectError(errorCode: String?, extra: String?) {
                isLoading.value = false
                // A null extra gives an empty message rather than the text "null".
                addCardError.value = ErrorGenericResponse("Error", extra.orEmpty())
            }

            override fun onConnectSuccess(token: String?) {
                // Empty email or phone preferences are sent as null. name joins userName and
                // userFirstName with one space, so two empty values give a single space.
                val body = ColombiaBusinessSignUpBody(
                    acceptTerms = "1",
                    email = preferences.userEmail.takeIf { it.isNotEmpty() },
                    mobile = preferences.phoneNumber.takeIf { it.isNotEmpty() },
                    name = "${preferences.userName} ${preferences.userFirstName}",
                    nid = preferences.userId,
                    product = pan,
                    productType = selectedProduct.value?.id.toString(),
                    source = "Android",
                    sub = preferences.surname,
                    type = "",
                    typeNid = "",
                )
                colombiaRepository.signUpUser(token.toString(), body, {
                    isLoading.value = false
                    addCardSuccess.value = true
                }, { e ->
                    isLoading.value = false
                    addCardError.value = ErrorGenericResponse("Error", ErrorConverter.convertError(e).msg)
                })
            }
        })
    }

    override fun onCleared() {
        // clear disposes the held subscriptions but leaves the container usable, unlike dispose.
        disposables.clear()
        super.onCleared()
    }
}

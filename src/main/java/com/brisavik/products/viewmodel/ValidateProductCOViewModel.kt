package com.brisavik.products.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.auth.repository.ColombiaVerificationRepository
import com.brisavik.repository.auth.responses.ColombiaGetListProductsResponse
import com.brisavik.repository.auth.responses.ColombiaUserProductsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the Colombia card-status screens. ValidateProductCOFragment and FetchProductsCallback
 * point the response fields at the repository's LiveData before each fetch.
 */
@HiltViewModel
class ValidateProductCOViewModel @Inject constructor() : ViewModel() {
    val verificationRepository = ColombiaVerificationRepository()

    val validationSuccess = MutableLiveData<Boolean>()
    val validationLoading = MutableLiveData<Boolean>()
    /** Validation form of the point of sale that matches [productType]; 0 when none matches. */
    val validationFailure = MutableLiveData<Int>()
    /** Product type of the card being updated, taken from the user's products. */
    val productType = MutableLiveData<Int>()
    val balance = MutableLiveData<String>()

    var colombiaUserProductsResponse: LiveData<ColombiaUserProductsResponse> = verificationRepository.userProducts
    var listProductsResponse: LiveData<ColombiaGetListProductsResponse> = verificationRepository.getListProducts
    var fetchError: LiveData<Throwable> = verificationRepository.errors

    /** The balance of the user's only product, as the products response carries it. */
    fun getBalance(context: Context) {
        balance.value = colombiaUserProductsResponse.value?.products?.singleOrNull()?.saldo
    }
}

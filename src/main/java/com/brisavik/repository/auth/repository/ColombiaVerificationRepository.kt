package com.brisavik.repository.auth.repository

import androidx.lifecycle.MutableLiveData
import com.brisavik.repository.auth.responses.ColombiaGetListProductsResponse
import com.brisavik.repository.auth.responses.ColombiaUserProductsResponse
import com.brisavik.repository.auth.services.CountryVerificationService
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the LiveData that the Colombia observers write into. Product results and list results have
 * separate holders.
 */
class ColombiaVerificationRepository {
    private val disposables = CompositeDisposable()
    private val verificationService = CountryVerificationService()

    val userProducts = MutableLiveData<ColombiaUserProductsResponse>()
    val getListProducts = MutableLiveData<ColombiaGetListProductsResponse>()
    /**
     * Errors from both the products and list observers end up in this one holder.
     */
    val errors = MutableLiveData<Throwable>()

}

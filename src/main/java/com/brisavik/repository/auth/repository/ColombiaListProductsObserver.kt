/*
 * Delivers the product list result into the repository's getListProducts LiveData and any error
 * into its errors LiveData, which ColombiaProductsObserver also writes to.
 */
package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.ColombiaGetListProductsResponse
import io.reactivex.observers.DisposableSingleObserver

class ColombiaListProductsObserver(private val repository: ColombiaVerificationRepository) :
    DisposableSingleObserver<ColombiaGetListProductsResponse>() {
    override fun onSuccess(data: ColombiaGetListProductsResponse) {
        repository.getListProducts.postValue(data)
    }

    override fun onError(e: Throwable) {
        repository.errors.postValue(e)
    }
}

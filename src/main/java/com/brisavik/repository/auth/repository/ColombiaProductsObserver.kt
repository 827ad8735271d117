/*
 * Posts the user products result into the repository's userProducts LiveData; errors go to the
 * shared errors LiveData, so observers cannot tell which request failed.
 */
package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.ColombiaUserProductsResponse
import io.reactivex.observers.DisposableSingleObserver

class ColombiaProductsObserver(private val repository: ColombiaVerificationRepository) :
    DisposableSingleObserver<ColombiaUserProductsResponse>() {
    override fun onSuccess(data: ColombiaUserProductsResponse) {
        repository.userProducts.postValue(data)
    }

    override fun onError(e: Throwable) {
        repository.errors.postValue(e)
    }

}

/*
 * Runs Colombia verification calls through CountryVerificationService on the io scheduler and
 * delivers results on the Android main thread. Sign-up reports through callbacks, while product
 * lookups publish into the LiveData fields through observers that hold this repository. Each
 * subscription is kept in disposables.
 */
package com.brisavik.repository.auth.repository

import androidx.lifecycle.MutableLiveData
import com.brisavik.repository.auth.responses.ColombiaBusinessSignUpBody
import com.brisavik.repository.auth.responses.ColombiaGetListProductsResponse
import com.brisavik.repository.auth.responses.ColombiaUserProductsBody
import com.brisavik.repository.auth.responses.ColombiaUserProductsResponse
import com.brisavik.repository.auth.services.CountryVerificationService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ColombiaVerificationRepository {
    private val disposables = CompositeDisposable()
    private val verificationService = CountryVerificationService()

    val userProducts = MutableLiveData<ColombiaUserProductsResponse>()
    val getListProducts = MutableLiveData<ColombiaGetListProductsResponse>()
    /**
     * Shared by both product fetches; because postValue is used, values posted faster than the
     * main thread consumes them collapse to the latest one.
     */
    val errors = MutableLiveData<Throwable>()

    fun signUpUser(
        token: String,
        body: ColombiaBusinessSignUpBody,
        onSuccess: (Unit) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Errors here go only to onError, never into the errors LiveData.
        disposables.add(
            verificationService.api.signUpBusiness(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ColombiaSignUpObserver(onSuccess, onError))
        )
    }

    /**
     * Results land in userProducts and failures in errors, both through ColombiaProductsObserver.
     */
    fun fetchColombiaProducts(token: String, body: ColombiaUserProductsBody) {
        disposables.add(
            verificationService.api.verifyExistingUserAccount(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ColombiaProductsObserver(this))
        )
    }

    /**
     * Results land in getListProducts through ColombiaListProductsObserver.
     */
    fun fetchGetListProducts(token: String) {
        disposables.add(
            verificationService.api.getListProducts(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ColombiaListProductsObserver(this))
        )
    }
}

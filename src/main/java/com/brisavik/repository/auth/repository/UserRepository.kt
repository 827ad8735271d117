/*
 * Sends user-level requests on the io scheduler and reports back on the Android main thread
 * through plain callbacks, keeping each subscription in disposables. One call reads user info
 * through the connect API, and the other updates a service through the country verification API.
 */
package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.services.CountryVerificationService
import com.brisavik.repository.auth.services.UserService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UserRepository {
    private val disposables = CompositeDisposable()
    private val countryVerificationService = CountryVerificationService()
    private val userService = UserService()

    /** Reads the Connect profile of the signed-in user; the caller only needs to know that it answered. */
    fun getUserInfo(userId: String, token: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // The token gets a Bearer prefix here, so callers pass it without one; the response body
        // is dropped before onSuccess runs.
        disposables.add(
            userService.connectApi.getUserInfo("Bearer $token")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess() }, onError)
        )
    }

    fun serviceUpdate(
        token: String,
        countryValue: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Completion with no value runs onSuccess through UserServiceUpdateObserver; token and
        // countryValue are the only arguments the caller supplies.
        val disposable: Disposable =
            countryVerificationService.api.serviceUpdate(
                "2Codr3aygJVbUq9VmR4U0SP-Octyxyl87t1jutNsEnMDAzFupgFVEg==",
                countryValue,
                token,
                "co"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(UserServiceUpdateObserver(onSuccess, onError))
        disposables.add(disposable)
    }
}

/*
 * Forwards a sign-up Single's Unit result or its error to the two callbacks supplied by the
 * caller.
 */
package com.brisavik.repository.auth.repository

import io.reactivex.observers.DisposableSingleObserver

class ColombiaSignUpObserver(
    private val successCallback: (Unit) -> Unit,
    private val errorCallback: (Throwable) -> Unit
) : DisposableSingleObserver<Unit>() {
    override fun onSuccess(data: Unit) {
        successCallback(data)
    }

    override fun onError(e: Throwable) {
        errorCallback(e)
    }
}

/*
 * Passes a verification Single's Unit result or its Throwable to callbacks that take Any?, so
 * callers must cast.
 */
package com.brisavik.repository.auth.repository

import io.reactivex.observers.DisposableSingleObserver

class PeruUserVerificationObserver(
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Any?) -> Unit
) : DisposableSingleObserver<Unit>() {
    override fun onSuccess(data: Unit) { successCallback(data) }
    override fun onError(e: Throwable) { errorCallback(e) }
}

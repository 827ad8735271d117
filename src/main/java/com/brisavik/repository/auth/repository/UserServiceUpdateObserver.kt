package com.brisavik.repository.auth.repository

import io.reactivex.observers.DisposableSingleObserver

/**
 * Drops the Unit payload so callers can supply a no-argument success callback.
 */
class UserServiceUpdateObserver(
    private val successCallback: () -> Unit,
    private val errorCallback: (Throwable) -> Unit
) : DisposableSingleObserver<Unit>() {
    override fun onSuccess(data: Unit) {
        successCallback()
    }

    override fun onError(e: Throwable) {
        errorCallback(e)
    }
}

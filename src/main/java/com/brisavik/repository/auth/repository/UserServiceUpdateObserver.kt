package com.brisavik.repository.auth.repository

import io.reactivex.observers.DisposableCompletableObserver

/**
 * Completes on any 2xx, with or without a body, so callers supply a no-argument success callback.
 */
class UserServiceUpdateObserver(
    private val successCallback: () -> Unit,
    private val errorCallback: (Throwable) -> Unit
) : DisposableCompletableObserver() {
    override fun onComplete() {
        successCallback()
    }

    override fun onError(e: Throwable) {
        errorCallback(e)
    }
}

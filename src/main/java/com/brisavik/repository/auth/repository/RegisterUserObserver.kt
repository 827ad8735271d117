package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.PeruSetDocumentResponse
import io.reactivex.observers.DisposableSingleObserver

/**
 * Success goes to the callback with the PeruSetDocumentResponse, while errors go to the
 * registration form handler.
 */
class RegisterUserObserver(
    private val successCallback: (PeruSetDocumentResponse?) -> Unit,
    private val errorCallback: (Any?) -> Unit
) : DisposableSingleObserver<PeruSetDocumentResponse>() {
    override fun onSuccess(data: PeruSetDocumentResponse) { successCallback(data) }
    override fun onError(e: Throwable) { errorCallback(e) }
}

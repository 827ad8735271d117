/*
 * Hands a document-type list or an error to untyped callbacks, so the success callback receives
 * the list and the error callback the Throwable, both as Any?.
 */
package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.PeruTipoDocumentoResponse
import io.reactivex.observers.DisposableSingleObserver

class PeruDocumentListObserver(
    private val successCallback: (Any?) -> Unit,
    private val errorCallback: (Any?) -> Unit
) : DisposableSingleObserver<List<PeruTipoDocumentoResponse>>() {
    override fun onSuccess(data: List<PeruTipoDocumentoResponse>) { successCallback(data) }
    override fun onError(e: Throwable) { errorCallback(e) }
}

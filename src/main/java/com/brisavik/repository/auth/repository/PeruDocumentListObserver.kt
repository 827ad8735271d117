package com.brisavik.repository.auth.repository

import com.brisavik.countryregistration.peru.viewModel.PeruRegistrationFormHandler
import com.brisavik.repository.auth.responses.PeruTipoDocumentoResponse
import io.reactivex.observers.DisposableSingleObserver

/**
 * Success and failure both go to PeruRegistrationFormHandler values, so that type must accept a
 * document-type list as well as a Throwable.
 */
class PeruDocumentListObserver(
    private val successCallback: PeruRegistrationFormHandler,
    private val errorCallback: PeruRegistrationFormHandler
) : DisposableSingleObserver<List<PeruTipoDocumentoResponse>>() {
    override fun onSuccess(data: List<PeruTipoDocumentoResponse>) { successCallback(data) }
    override fun onError(e: Throwable) { errorCallback(e) }
}

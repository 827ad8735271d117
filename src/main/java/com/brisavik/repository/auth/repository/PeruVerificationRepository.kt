package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.PeruRegisterBody
import com.brisavik.repository.auth.responses.PeruSetDocumentResponse
import com.brisavik.repository.auth.services.PeruVerificationService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Owns its own PeruVerificationService instance and CompositeDisposable.
 */
class PeruVerificationRepository {
    val disposables = CompositeDisposable()
    val service = PeruVerificationService()

    /** Checks the document number; the success callback gets Unit, the error one the Throwable. */
    fun fetchUserVerification(documentNumber: String, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
        disposables.add(
            service.api.verifyUser(documentNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PeruUserVerificationObserver(onSuccess, onError))
        )
    }

    /** Registers a document; the success callback gets the response, the error one the Throwable. */
    fun registerUser(token: String, body: PeruRegisterBody, onSuccess: (PeruSetDocumentResponse?) -> Unit, onError: (Any?) -> Unit) {
        disposables.add(
            service.api.registerUser(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(RegisterUserObserver(onSuccess, onError))
        )
    }

    /** The document types; the success callback gets the list, the error one the Throwable. */
    fun fetchDocumentList(idToken: String, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
        disposables.add(
            service.api.getDocumentTypes(idToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PeruDocumentListObserver(onSuccess, onError))
        )
    }
}

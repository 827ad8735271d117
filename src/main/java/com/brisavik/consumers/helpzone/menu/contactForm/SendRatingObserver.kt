/*
 * Mirrors sendComment's single result into the ViewModel on the main thread. Success sets isSent
 * true; failure sets it false and publishes the converted error. Both outcomes clear isLoading and
 * isSubmitting.
 */
package com.brisavik.consumers.helpzone.menu.contactForm

import com.jalsadex.utils.error.ErrorConverter
import io.reactivex.observers.DisposableSingleObserver

class SendRatingObserver(private val viewModel: ContactUsFormViewModel) :
    DisposableSingleObserver<Unit>() {

    override fun onError(e: Throwable) {
        viewModel.isSent.value = false
        viewModel.isLoading.value = false
        viewModel.isSubmitting.value = false
        viewModel.error.value = ErrorConverter.convertError(e)
    }

    override fun onSuccess(t: Unit) {
        viewModel.isSent.value = true
        viewModel.isLoading.value = false
        viewModel.isSubmitting.value = false
    }
}

/*
 * Holds the contact form's state as LiveData and submits the comment through HelpZoneService. The
 * request runs on an IO thread, and its result comes back on the main thread to
 * SendRatingObserver, which writes isSent, isLoading, isSubmitting and error. Subscriptions live
 * in a CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package com.brisavik.consumers.helpzone.menu.contactForm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.error.ErrorResponseServer
import com.brisavik.repository.helpZone.services.HelpZoneService
import dagger.hilt.android.lifecycle.HiltViewModel
import com.brisavik.repository.helpZone.bodies.SendCommentBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ContactUsFormViewModel @Inject constructor() : ViewModel() {
    val helpZoneService = HelpZoneService()
    val isSent = MutableLiveData<Boolean>()
    val reasonSelected = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    val error = MutableLiveData<ErrorResponseServer>()

    init {
        // Seeded so that observers get a value at once: not sent, and no reason chosen.
        isSent.value = false
        reasonSelected.value = ""
    }

    /** Sends the contact form's comment with the user's token; SendRatingObserver records the outcome. */
    fun sendRating(token: String, userId: String, body: SendCommentBody) {
        // Set on the main thread before the call; SendRatingObserver resets it to false on both
        // success and error.
        isSubmitting.value = true
        disposables.add(
            helpZoneService.api.sendComment(token, userId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SendRatingObserver(this))
        )
    }

    override fun onCleared() {
        // Cancels any in-flight request so its observer no longer writes into this ViewModel's
        // LiveData.
        disposables.dispose()
        super.onCleared()
    }
}

/*
 * Applies the outcome of a rating submission to HelpZoneMenuViewModel. It always ends
 * sendingRating and sets promptStoreReview whenever the submitted rating is 4 or above.
 */
package com.brisavik.consumers.helpzone.menu

import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.repository.helpZone.bodies.SendRatingBody
import io.reactivex.observers.DisposableSingleObserver

class SendRatingObserver(private val viewModel: HelpZoneMenuViewModel, private val ratingBody: SendRatingBody) : DisposableSingleObserver<Unit>() {
    override fun onError(e: Throwable) {
        // Failure sets ratingSubmitted to false and ratingFailed to true, and also publishes the
        // converted error.
        viewModel.ratingSubmitted.value = false
        viewModel.ratingFailed.value = true
        viewModel.error.value = ErrorConverter.convertError(e)
        viewModel.sendingRating.value = false
        // High ratings lead to the store review prompt
        if(ratingBody.rating.toFloat() >= 4)
        {
            viewModel.promptStoreReview.value = true
        }
    }

    override fun onSuccess(t: Unit) {
        viewModel.ratingSubmitted.value = true
        viewModel.sendingRating.value = false
        // The same threshold applies on success: a rating of 4 prompts, while 3.5 does not.
        if(ratingBody.rating.toFloat() >= 4)
        {
            viewModel.promptStoreReview.value = true
        }
    }
}

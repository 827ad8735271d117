/*
 * Keeps the rating dialog in step with the star bar. Each change records the rating on the
 * fragment, sets ratingPromptShown, restyles the send button and shows the comment box for ratings
 * below 4.
 */
package com.brisavik.consumers.helpzone.menu.trigger

import android.view.View
import android.widget.RatingBar
import com.design.system.components.button.PLXButtonStyle

class RateUsRatingChangeListener(private val fragment: RateUsDialogFragment) :
	RatingBar.OnRatingBarChangeListener {
	override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
		val binding = fragment.binding
		fragment.ratingValue = rating
		
		if (rating > 0) {
			fragment.ratingPromptShown = true
			
			// A half-star value such as 3.5 passes both this check and the rating < 4 check. The
			// button is enabled while the comment box is still shown.
			if(rating > 3) {
				binding.sendRateButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
			}
			else if(binding.message.text?.length!! <= 0) {
				binding.sendRateButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
			}
			else {
				binding.sendRateButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
			}
			
			// low ratings ask for a comment
			if(rating < 4) {
				binding.commentView.visibility = View.VISIBLE
				binding.commentView.visibility = View.VISIBLE
			}
			else {
				binding.commentView.visibility = View.GONE
				binding.commentView.visibility = View.GONE
			}
		}
		else {
			// A rating of 0 clears the flag, so RateUsButtonClickListener sends nothing.
			fragment.ratingPromptShown = false
			binding.sendRateButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
			binding.commentView.visibility = View.GONE
			binding.commentView.visibility = View.GONE
		}
	}
}

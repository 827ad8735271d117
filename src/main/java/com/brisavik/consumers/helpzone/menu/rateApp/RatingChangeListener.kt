/*
 * Keeps the send button, comment box and counter in step with the star rating, and copies each new
 * rating into the fragment. Above 3, send is enabled outright. Above 0 up to 3, it is enabled only
 * when comment text exists. At 0, it is disabled. The box and counter show only below 4, so 3.5
 * shows the box and also enables send with empty text.
 */
package com.brisavik.consumers.helpzone.menu.rateApp

import android.view.View
import android.widget.RatingBar
import com.design.system.components.button.PLXButtonStyle
import com.brisavik.consumers.helpzone.databinding.PlxRateAppFragmentBinding

class RatingChangeListener(
    private val binding: PlxRateAppFragmentBinding,
    private val fragment: RateAppFragment
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        fragment.rating = rating
        if (rating > 0) {
            fragment.hasRating = true
            if (rating > 3) binding.send.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
            else {
                val length = binding.message.text?.length
                if (length!! > 0) binding.send.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                else binding.send.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
            }
            if (rating < 4) {
                binding.commentView.visibility = View.VISIBLE
                binding.textCount.visibility = View.VISIBLE
            } else {
                binding.commentView.visibility = View.GONE
                binding.textCount.visibility = View.GONE
            }
        } else {
            fragment.hasRating = false
            binding.send.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
            binding.commentView.visibility = View.GONE
            binding.textCount.visibility = View.GONE
        }
    }
}

/*
 * Handles taps on the rating dialog's buttons. An actionType of 0 stores a last score of 0 and
 * dismisses the dialog. Any other value sends the chosen rating, wrapped in a SendRatingBody,
 * through RateUsTokenCallback once an access token is requested, then stores that score.
 */
package com.brisavik.consumers.helpzone.menu.trigger

import android.view.View
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.helpZone.bodies.SendRatingBody
import com.brisavik.repository.preferences.BrisavikUserPreferences

class RateUsButtonClickListener(private val fragment: RateUsDialogFragment,
								private val actionType : Int)
	: View.OnClickListener {

	override fun onClick(view: View?) {
		when (actionType) {
			// close without rating
			0 -> {
				// set last rating score to 0
				fragment.ratingValidation?.let {
					it.homePreferences.sharedPreferences.edit().putInt("KEY_APP_RATING_LAST_SCORE", 0).commit()
				}
				
				fragment.dismiss()
			}
			
			// send the selected rating
			else -> {
				// ratingPromptShown is true only while the stars are above zero, so tapping send
				// with no stars skips the request but still stores a score of 0.
				if (fragment.ratingPromptShown) {
					val rateUsViewMode = fragment.rateUsViewModel
					val context = fragment.requireContext()
					val jalsadexConnectClient = JalsadexConnectHelper.getInstance(context)
					val brisavikUserPreferences = BrisavikUserPreferences(fragment.requireContext())
					
					val body = SendRatingBody(
						message = fragment.message.takeIf { it.isNotEmpty() },
						country = "co",
						userId = brisavikUserPreferences.getUserEmail(),
						rating = fragment.ratingValue.toString(),
						appVersion = "3.2.2"
					)
					rateUsViewMode.mutableUiState.value = RateUsUIState.Loading
					jalsadexConnectClient.getValidAccessToken(RateUsTokenCallback(rateUsViewMode, body))
				}
				fragment.ratingValidation?.let {
					// toInt truncates, so a rating of 3.5 is stored as 3.
					it.homePreferences.sharedPreferences.edit().putInt("KEY_APP_RATING_LAST_SCORE", fragment.ratingValue.toInt()).commit()
				}
			}
		}
	}
	
}

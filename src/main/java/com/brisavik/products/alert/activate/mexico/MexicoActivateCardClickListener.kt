/*
 * Handles clicks on the Mexico card activation dialog by action code. Action 0 either opens the
 * OTP view or asks the fragment's view model to change the card status to "M". Any other code
 * closes the dialog.
 */
package com.brisavik.products.alert.activate.mexico

import android.view.View
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences

class MexicoActivateCardClickListener(
    private val fragment: MexicoActivateCardDialogFragment,
    val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // When the card status already equals "M", no status request is sent and the OTP
                // view opens instead.
                if (fragment.cardStatus == "M") {
                    fragment.openOtpView()
                } else {
                    // The token helper, card id and stored user id go to the view model, which
                    // reports the outcome through its live data.
                    fragment.viewModel.getTokenAndChangeStatus(
                        JalsadexConnectHelper.getInstance(fragment.requireContext()),
                        fragment.cardId,
                        BrisavikUserPreferences(fragment.requireContext()).userId,
                        "M"
                    )
                }
            }

            1 -> {
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }

}

/*
 * Routes clicks on the card-block dialog by the action it was built with: SAVE starts the block
 * through the dialog's view model, and any other value closes the dialog.
 */
package com.brisavik.products.alert.block.peru

import android.view.View
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences

class PeruBlockCardClickListener(private val fragment: PeruBlockCardDialogFragment, private val action: Int) : View.OnClickListener {

    companion object {
        private const val SAVE = 0
    }

    override fun onClick(view: View?) {
        when (action) {
            SAVE -> with(fragment) {
                val viewModel = viewModel
                val connectHelper = JalsadexConnectHelper.getInstance(requireContext())
                // With no card the id becomes empty, and the block request is still sent.
                val cardId = card?.id ?: ""
                val surname = BrisavikUserPreferences(requireContext()).surname
                viewModel.getTokenAnBlockCard(connectHelper, cardId, surname)
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}

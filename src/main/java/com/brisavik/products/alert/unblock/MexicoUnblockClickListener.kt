/*
 * Handles a tap in the unblock dialog: mode 0 marks the card as loading and requests a valid
 * access token for this card and the saved surname, and any other mode closes the dialog.
 */
package com.brisavik.products.alert.unblock

import android.view.View
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences

class MexicoUnblockClickListener(private val dialog: MexicoUnblockDialogFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.viewModel.run {
                    // The loading state is set before the token request begins.
                    mutableUiState.value = MexicoUnblockCardUiState.Loading

                    JalsadexConnectHelper.getInstance(dialog.requireContext())
                        .getValidAccessToken(MexicoUnblockViewModel.TokenCallback(dialog.viewModel, dialog.cardId, BrisavikUserPreferences(dialog.requireContext()).getSurname()))
                }
            }
            else -> dialog.dismiss()
        }
    }
}

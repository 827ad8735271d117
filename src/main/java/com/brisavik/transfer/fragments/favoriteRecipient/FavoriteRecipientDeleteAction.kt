/*
 * Acts as a no-argument dialog action. Kind 0 deletes the favorite stored on the favorite view
 * model. Any other kind calls the listener of a GenericConfirmationDialog.
 */
package com.brisavik.transfer.fragments.favoriteRecipient

import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.dialogs.GenericConfirmationDialog

/** kind 0: deletes the selected favorite, otherwise: forwards to the confirmation dialog's listener. */
class FavoriteRecipientDeleteAction(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as FavoriteRecipientFragment
                val favoriteViewModelProvider = fragment.favoriteViewModelProvider.value
                val helper = JalsadexConnectHelper.getInstance(fragment.requireContext())
                val userId = BrisavikUserPreferences(fragment.requireContext()).getUserId()
                // Loading is set before the token request, so the screen shows its loading dialog
                // while the deletion is in progress.
                favoriteViewModelProvider.mutableUiState.value =
                    FavoriteRecipientUiState.Loading

                // The deletion goes on in DeleteFavoriteCallback only after a valid access token
                // is obtained, using this helper and the stored user id.
                helper.getValidAccessToken(favoriteViewModelProvider.DeleteFavoriteCallback(helper, userId))
            }

            else -> (target as GenericConfirmationDialog).listener?.invoke()
        }
    }
}

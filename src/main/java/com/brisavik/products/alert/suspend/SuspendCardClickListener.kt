/*
 * Handles the suspend dialog's buttons, with the button chosen by the action code given at
 * construction. For CONTINUE it logs analytics, publishes Loading, then asks JalsadexConnectHelper
 * for a token. The token's callback then triggers the suspension on the dialog's view model.
 * CANCEL and any other code only dismiss the dialog.
 */
package com.brisavik.products.alert.suspend

import android.view.View
import com.brisavik.consumers.analytics.events.CardEventRegistration
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences

class SuspendCardClickListener(
    private val dialogFragment: PanamaSuspendCardDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            CONTINUE -> {
                CardEventRegistration.logCardSuspended(dialogFragment.cardTitle)
                EventRegistrationSingleton.logScreenView(
                    screenName = "SuspendCard PopUp",
                    screenClass = "ProductCard"
                )

                dialogFragment.viewModelDelegate.value.also { viewModel ->
                    val connectHelper = JalsadexConnectHelper.getInstance(dialogFragment.requireContext())
                    val callback = PanamaSuspendCardViewModel.TokenCallback(
                        viewModel = viewModel,
                        cardId = dialogFragment.cardId,
                        userId = BrisavikUserPreferences(dialogFragment.requireContext()).surname
                    )
                    // Loading is set before the token request, so an Error set synchronously by
                    // onConnectError cannot be overwritten afterwards.
                    viewModel.uiStateLiveData.value = PanamaSuspendCardUiState.Loading
                    connectHelper.getValidAccessToken(callback)
                }
            }
            CANCEL -> {
                dialogFragment.dismiss()
            }
            else -> {
                dialogFragment.dismiss()
            }
        }
    }

    companion object {
        private const val CONTINUE = 0
        private const val CANCEL = 1
    }
}

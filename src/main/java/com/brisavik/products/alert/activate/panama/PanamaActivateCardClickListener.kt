/*
 * Handles taps on the card reactivation dialog, choosing what to do by the action code it was
 * built with. Action 0 logs analytics, sets the shared view model state to Loading, asks
 * JalsadexConnectHelper for a valid access token, and on success starts reactivateCard with state
 * "A". If getting the token fails, it sets Error itself. Any other action only dismisses the
 * dialog.
 */
package com.brisavik.products.alert.activate.panama

import android.view.View
import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.analytics.events.CardEventRegistration
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences
import kotlinx.coroutines.launch

class PanamaActivateCardClickListener(
    private val dialogFragment: PanamaActivateCardDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
         when (action) {
            0 -> dialogFragment.run {

                CardEventRegistration.logCardActivated(cardTitle, "A")
                EventRegistrationSingleton.logScreenView("reactivateCard-popup", "reactivateCard-popup")

                // These values are read now, while the fragment is attached, because the token
                // callback can run later and requireContext throws once the fragment is detached.
                val viewModel = this.viewModel
                val jalsadexConnectHelper = JalsadexConnectHelper.getInstance(requireContext())
                val productId = cardId
                val userId = BrisavikUserPreferences(requireContext()).surname
                viewModel.mutableUiState.value = PanamaActivateCardUiState.Loading

                jalsadexConnectHelper.getValidAccessToken(object : ConnectCallback {
                    override fun onConnectError(error: String?, message: String?) {
                        viewModel.mutableUiState.value = PanamaActivateCardUiState.Error

                    }

                    override fun onConnectSuccess(accessToken: String?) {
                        // The request runs in the view model's scope, so it is tied to the view
                        // model's lifetime rather than to this callback.
                        viewModel.viewModelScope.launch {
                            // "A" is the requested card state
                            viewModel.reactivateCard(
                                token = accessToken.orEmpty(),
                                productId = productId,
                                status = "A",
                                userId = userId
                            )
                        }
                    }

                })
            }

            1 -> dialogFragment.run { dismiss() }

            else -> dialogFragment.run { dismiss() }
        }

    }
}

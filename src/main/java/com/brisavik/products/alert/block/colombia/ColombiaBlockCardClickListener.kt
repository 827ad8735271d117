/*
 * Handles clicks in the block-card dialog. One call site closes the dialog, and any other call
 * site fetches a valid access token and then asks the dialog's view model to block the card.
 * Progress reaches the UI through the view model's state.
 */
package com.brisavik.products.alert.block.colombia

import android.view.View
import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences
import kotlinx.coroutines.launch

/**
 * callSite picks the action: only CLOSE_DIALOG_BTN (0) dismisses, and every other value starts a
 * block request.
 */
class ColombiaBlockCardClickListener(
    private val dialogFragment: ColombiaBlockCardDialogFragment,
    private val callSite: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (callSite) {
            CLOSE_DIALOG_BTN -> {
                dialogFragment.dismiss()
            }
            else -> {
                val viewModel = dialogFragment.viewModel
                val helper = JalsadexConnectHelper.getInstance(dialogFragment.requireContext())
                val cardId = dialogFragment.cardId
                val detailsCode = dialogFragment.selectedReasonCode
                val name = BrisavikUserPreferences(dialogFragment.requireContext()).getSurname()

                // Loading is set before the asynchronous token request, and Error replaces it if
                // that request fails.
                viewModel.mutableViewState.value = ColombiaBlockCardViewState.Loading

                val connectCallback: ConnectCallback = object : ConnectCallback {
                    override fun onConnectError(code: String?, message: String?) {
                        viewModel.mutableViewState.value = ColombiaBlockCardViewState.Error
                    }

                    override fun onConnectSuccess(accessToken: String?) {
                        // blockCard suspends, so it is launched in viewModelScope and is cancelled
                        // when the view model is cleared.
                        viewModel.viewModelScope.launch {
                            // Arguments are positional, so the reason code fills blockType and the
                            // stored surname fills operatorId.
                            viewModel.blockCard(
                                accessToken ?: "",
                                "B",
                                cardId,
                                detailsCode,
                                name
                            )
                        }
                    }
                }
                helper.getValidAccessToken(connectCallback)
            }
        }
    }

    companion object {
        val CLOSE_DIALOG_BTN = 0
    }
}

/*
 * Turns a click on the block-card dialog into either a block request or a dismissal, chosen by the
 * actionId fixed at construction. For the block request it marks the view model as loading, gets
 * an access token asynchronously, then passes the card id and stored surname to the view model's
 * blockCard coroutine, which reports the outcome.
 */
package com.brisavik.products.alert.block.mexico

import android.view.View
import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences
import kotlinx.coroutines.launch

internal class MexicoBlockCardDialogClickListener(
    private val fragment: MexicoBlockCardDialogFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 starts the block flow; any other actionId dismisses the dialog.
        when (actionId) {
            0 -> {
                val viewModel: MexicoBlockCardViewModel = fragment.viewModel
                val helper = JalsadexConnectHelper.getInstance(fragment.requireContext())
                val cardCode = fragment.card.id
                val type = "U"
                val extra = null
                val cardReference = cardCode
                val surname = BrisavikUserPreferences(fragment.requireContext()).getSurname()
                // Set before the token request so that progress shows during both the token fetch
                // and the block call.
                viewModel.mutableState.value = MexicoBlockCardViewState.Loading
                helper.getValidAccessToken(object: ConnectCallback {
                    override fun onConnectError(error: String?, description: String?) {
                        viewModel.mutableState.value = MexicoBlockCardViewState.Error
                    }
                    override fun onConnectSuccess(accessToken: String?) {
                        viewModel.viewModelScope.launch {
                            viewModel.blockCard(accessToken ?: "", type, cardReference, extra, surname)
                        }
                    }
                })
            }
            else -> fragment.dismiss()
        }
    }
}

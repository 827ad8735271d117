/*
 * Handles the two buttons of the card-deletion dialog. Action 0 sets the fragment's view model to
 * Loading and then requests a valid access token. If the token request succeeds, it launches the
 * view model's deleteCard. If it fails, it sets Error. Any other action dismisses the dialog.
 */
package com.brisavik.products.alert.delete

import android.view.View
import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences
import kotlinx.coroutines.launch

class MexicoDeleteCardClickListener(private val fragment: MexicoDeleteCardDialogFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    viewModel.apply {
                        mutableUiState.value = MexicoDeleteCardUiState.Loading
                        JalsadexConnectHelper.getInstance(requireContext()).getValidAccessToken(object : ConnectCallback {
                            // These values are read once, when the callback object is created at
                            // click time.
                            val cardId = this@with.cardId
                            val clientId = "P"
                            val surname = BrisavikUserPreferences(requireContext()).surname
                            override fun onConnectError(code: String?, message: String?) {
                                mutableUiState.value = MexicoDeleteCardUiState.Error
                            }

                            override fun onConnectSuccess(token: String?) {
                                // The callback is not a coroutine, so the suspending deleteCard is
                                // launched in viewModelScope, which is cancelled when the view
                                // model is cleared.
                                viewModelScope.launch {
                                   deleteCard(token?:"", cardId = cardId, clientId = clientId, surname = surname)
                                }
                            }

                        })
                    }

                }

                else -> dismiss()
            }
        }
    }
}

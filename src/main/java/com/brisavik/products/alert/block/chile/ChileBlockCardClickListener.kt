/*
 * Handles clicks in the Chile block-card dialog, with the constructor's type choosing the action:
 * 0 masks or unmasks the four PIN fields, 1 starts blocking the card, and any other value
 * dismisses the dialog. The block path sets Loading, asks for an access token, then collects the
 * PIN-validation flow into VerifyPinCollector, which calls blockCard only for a valid PIN. State
 * is shared through the fragment's cancellable flag, binding and card, and the view model's
 * _uiState.
 */
package com.brisavik.products.alert.block.chile

import android.view.View
import androidx.lifecycle.viewModelScope
import com.design.system.core.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences
import kotlinx.coroutines.launch

/**
 * Click listener used by the Chile block card dialog.
 *
 * Handles:
 * - Toggle PIN visibility
 * - Validate the PIN
 * - Block card via API
 * - Close dialog
 */
class ChileBlockCardClickListener(
    private val fragment: ChileBlockCardDialogFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {

            // Toggle PIN visibility
            0 -> {
                // Reads the flag before it flips: with cancellable false, the fields are masked,
                // the closed-eye icon is shown, and the flag becomes true, so the next click
                // unmasks them.
                fragment.binding.fieldNumber1.setIsPassword(fragment.cancellable.not())
                fragment.binding.fieldNumber2.setIsPassword(fragment.cancellable.not())
                fragment.binding.fieldNumber3.setIsPassword(fragment.cancellable.not())
                fragment.binding.fieldNumber4.setIsPassword(fragment.cancellable.not())

                fragment.binding.hideShowImageView.setImageResource(
                    if (fragment.cancellable) R.drawable.plx_ic_eye_open_filled
                    else R.drawable.plx_ic_eye_close_filled
                )

                // Must stay after the four field updates and the icon update so that all of them
                // use the same old value.
                fragment.cancellable = fragment.cancellable.not()
            }

            // Validate PIN and block card
            1 -> {
                // Joins the four fields in order, so "1", "2", "3", "4" gives "1234".
                val pin =
                    "${fragment.binding.fieldNumber1.text.text}${fragment.binding.fieldNumber2.text.text}" +
                            "${fragment.binding.fieldNumber3.text.text}${fragment.binding.fieldNumber4.text.text}"

                val viewModel = fragment.viewModel

                val jalsadexConnectHelper =
                    JalsadexConnectHelper.getInstance(fragment.requireContext())

                // A null card sends empty strings onward.
                val protoken = fragment.card?.processorConsumerId ?: ""
                val productid = fragment.card?.id ?: ""
                // Passed as VerifyPinCollector's userId, so blockCard sends the surname as both
                // userId and customerId.
                val secondSurname = BrisavikUserPreferences(fragment.requireContext()).getSurname()

                // Set before the token request so the UI shows progress while waiting.
                viewModel._uiState.setValue(ChileBlockCardUiState.Loading)

                jalsadexConnectHelper.getValidAccessToken(
                    object : ConnectCallback {
                        // Every token failure maps to SERVER_ERROR, whatever the code or message.
                        override fun onConnectError(code: String?, message: String?) {
                            viewModel._uiState.setValue(
                                ChileBlockCardUiState.Error(
                                    ErrorType.SERVER_ERROR
                                ))
                        }

                        override fun onConnectSuccess(accessToken: String?) {
                            viewModel.viewModelScope.launch {
                                val token = accessToken ?: ""
                                // "B" reaches changeStateProduct as its state argument.
                                viewModel
                                    .validateChilePinUseCase(
                                        token,
                                        protoken,
                                        pin
                                    )
                                    .collect(
                                        VerifyPinCollector(
                                            viewModel,
                                            token,
                                            "B",
                                            productid,
                                            secondSurname
                                        )
                                    )
                            }
                        }
                    }
                )
            }

            // Close dialog
            else -> fragment.dismiss()
        }
    }
}

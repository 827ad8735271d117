/*
 * Handles clicks on the add-card screen by the action code fixed at construction: code 0 reads the
 * typed card number and the stored user email, then asks for a valid access token and hands both
 * values to CheckUserTokenCallback; any other code goes back as if the back button were pressed.
 */
package com.brisavik.products.fragments.mexico.addcard

import android.view.View
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences

class AddCardMexClickListener constructor(
    private val fragment: AddCardMexFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only 0 starts the token check; for example, 1 and -1 both take the back-press branch.
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                val jalsadexConnectHelper = JalsadexConnectHelper.getInstance(context)
                val userEmail = BrisavikUserPreferences(context).getUserEmail()
                val binding = fragment.binding
                val numberCardString = binding.cardNumberInput.editText?.text.toString()
                jalsadexConnectHelper.getValidAccessToken(
                    CheckUserTokenCallback(
                        viewModel,
                        userEmail,
                        numberCardString
                    )
                )
            }
            else -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}

/*
 * Acts on a connection result: when the token is non-null, it has the fragment's view model send
 * the body with the stored surname. Errors and null tokens do nothing.
 */
package com.brisavik.consumers.helpzone.menu.contactForm

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.helpZone.bodies.SendCommentBody
import com.brisavik.repository.preferences.BrisavikUserPreferences

class SendCommentConnectCallback(
    private val fragment: ContactUsFormFragment,
    private val body: SendCommentBody
): ConnectCallback {

    override fun onConnectError(code: String?, message: String?) {
        // Not used
    }

    override fun onConnectSuccess(token: String?) {
        token?.let {
            fragment.viewModel.sendRating(it, BrisavikUserPreferences(fragment.requireContext()).getSurname(), body)
        }
    }
}

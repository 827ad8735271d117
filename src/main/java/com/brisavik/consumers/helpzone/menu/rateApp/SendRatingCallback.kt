/*
 * Handles the token request made on send. An error with a message is only logged. A non-null token
 * is passed with the prepared body to the fragment's view model, and a null token does nothing.
 */
package com.brisavik.consumers.helpzone.menu.rateApp

import android.util.Log
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.helpZone.bodies.SendRatingBody

class SendRatingCallback(private val fragment: RateAppFragment, private val ratingInfo: SendRatingBody) :
    ConnectCallback {
    override fun onConnectError(code: String?, message: String?) {
        message?.let {
            Log.e("Error", message)
        }
    }

    override fun onConnectSuccess(consumerToken: String?) {
        consumerToken?.let { token ->
            fragment.viewModel.sendRating(token, ratingInfo)
        }
    }

}

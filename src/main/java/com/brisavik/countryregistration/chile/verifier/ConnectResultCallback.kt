/*
 * Handles an activity result by requesting a valid access token from JalsadexConnectHelper. On
 * success it hands the delivered id to the fragment's ViewModel through checkUser. The
 * ActivityResult itself is never read.
 */
package com.brisavik.countryregistration.chile.verifier

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences

class ConnectResultCallback(private val fragment: ChileUserVerifierFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The ViewModel and context are read from the fragment when the result arrives, so the
        // fragment must still be attached.
        val viewModel = fragment.viewModel

        val connectHelper = JalsadexConnectHelper.getInstance(fragment.requireContext())
        val userPreferences = BrisavikUserPreferences(fragment.requireContext())

        // checkUser is reached only through onConnectSuccess. The error callback does nothing.
        connectHelper.getValidAccessToken(object : ConnectCallback {
            override fun onConnectError(errorCode: String?, errorMessage: String?) {
                // Not used
            }

            override fun onConnectSuccess(userId: String?) {
                // A null id becomes an empty string before checkUser.
                viewModel.checkUser(userId.orEmpty(), userPreferences)
            }
        })
    }

}

/*
 * Handles the two buttons on the document-match registration error screen, choosing by the action
 * number between going back and restarting registration from the form.
 */
package com.brisavik.consumers.auth.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.brisavik.consumers.auth.R
import com.brisavik.consumers.auth.utils.SessionUtils

/**
 * Action 0 goes back, any other action resets the registration and opens the form again.
 */
class RegistrationErrorDocumentMatchClickListener(
    private val fragment: RegistrationErrorDocumentMatchFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // When the fragment is no longer attached, activity is null and nothing happens.
            0 -> fragment.activity?.onBackPressed()
            else -> {
                // Registration state is reset and the session cleared before the form is opened;
                // requireActivity throws on a detached fragment.
                fragment.sharedViewModel.resetState()
                val activity = fragment.requireActivity()
                SessionUtils.clearSession(activity)
                fragment.findNavController()
                    .navigate(R.id.action_registrationErrorDocumentMatchFragment_to_registrationFormFragment, null)
            }
        }
    }
}

package com.brisavik.consumers.auth.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisavik.consumers.auth.R

/** Directions of the registration graph from the document-match error screen (as Safe Args writes them). */
class RegistrationErrorDocumentMatchFragmentDirections private constructor() {
    companion object {
        fun actionErrorDocMatchToEditInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registrationErrorDocumentMatchFragment_to_registrationFormFragment)
    }
}

package com.brisavik.consumers.auth.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisavik.consumers.auth.R

/** Directions of the registration graph from the document-exists error screen (as Safe Args writes them). */
class RegistrationErrorDocumentExistFragmentDirections private constructor() {
    companion object {
        fun actionErrorDocExistToEditInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registrationErrorDocumentExistFragment_to_registrationFormFragment)
    }
}

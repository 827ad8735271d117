package com.brisavik.products.fragments.mexico.addcard

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.google.gson.Gson
import com.brisavik.products.R
import com.brisavik.repository.addcard.domain.model.AccountProfile

/** Navigation out of Mexico's confirmation form: its summary, with the entered profile as JSON. */
object ConfirmationMexFragmentDirections {
    fun actionConfirmationMexFragmentToConfirmationMexResumeFragment(register: AccountProfile): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_confirmationMexFragment_to_confirmationMexResumeFragment
            override val arguments = bundleOf("register" to Gson().toJson(register))
        }
}

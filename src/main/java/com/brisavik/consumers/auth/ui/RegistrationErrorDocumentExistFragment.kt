/*
 * Fills an error screen's template texts with per-user data and wires its two buttons.
 * onCreateView does all the work: it inflates the binding, rewrites the layout's "{{document}}"
 * placeholder with the shared view model's pendingState and the "{{email}}" placeholder with a
 * masked copy of the stored e-mail, then attaches the navigation handlers.
 */
package com.brisavik.consumers.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisavik.consumers.auth.databinding.PlxFragmentDocumentAlreadyExistBinding
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationErrorDocumentExistFragment : Hilt_RegistrationErrorDocumentExistFragment() {

    /**
     * Scoped to the host activity, so a pendingState value set by another screen of the same
     * activity is read here.
     */
    val sharedViewModel: RegistrationSharedViewModel by activityViewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlxFragmentDocumentAlreadyExistBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = PlxFragmentDocumentAlreadyExistBinding.inflate(layoutInflater)

        binding.apply {
            // Literal, case-sensitive replacement on the layout's own text; a null pendingState
            // value removes the placeholder, and text without the placeholder stays unchanged.
            textViewDocument.text =
                textViewDocument.text.toString().replace(
                    "{{document}}",
                    sharedViewModel.pendingState.value.orEmpty(),
                    ignoreCase = false
                )
        }

        // Read afresh each time the view is created.
        val userEmail = BrisavikUserPreferences(requireContext()).getUserEmail()
        binding.apply {
            // Keeps the first two characters of the e-mail's local part and masks the rest with 'x'
            textViewEmailDescription.text = binding.textViewEmailDescription.text.toString()
                .replace(
                    "{{email}}",
                    "(^[^@]{2}|(?!^)\\G)[^@]".toRegex().replace(userEmail, "$1x"),
                    ignoreCase = false
                )
        }

        // The target destination comes from the Safe Args directions class generated for this
        // fragment.
        binding.editInformationButton.setOnClickListener {
            val action =
                RegistrationErrorDocumentExistFragmentDirections.actionErrorDocExistToEditInfo()
            findNavController().navigate(action)
        }

        binding.backButton.setOnClickListener {
            findNavController().setSplashNav(DEFAULT_INDEX)
        }

        return binding.root
    }
}

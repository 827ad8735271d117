/*
 * Shows an error screen with fixed text and two actions. onCreateView inflates the binding and
 * wires the buttons. One button navigates to the edit-info destination through the generated
 * directions action. The other calls setSplashNav with DEFAULT_INDEX, the same pattern the
 * document-exists error screen uses.
 */
package com.brisavik.consumers.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisavik.consumers.auth.databinding.PlxFragmentDocumentMatchErrorBinding
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationErrorDocumentMatchFragment : Hilt_RegistrationErrorDocumentMatchFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: PlxFragmentDocumentMatchErrorBinding
    /**
     * Scoped to the host activity, so it shares its instance with the other registration screens.
     */
    val sharedViewModel: RegistrationSharedViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Re-inflated on every view creation, so the listeners below are attached again each time.
        binding = PlxFragmentDocumentMatchErrorBinding.inflate(layoutInflater)

        binding.editInformationButton.setOnClickListener {
            val action =
                RegistrationErrorDocumentMatchFragmentDirections.actionErrorDocMatchToEditInfo()
            // findNavController is resolved at click time, not when the listener is attached.
            findNavController().navigate(action)
        }

        binding.backButton.setOnClickListener {
            findNavController().setSplashNav(DEFAULT_INDEX)
        }

        return binding.root
    }
}

/*
 * Shows the general registration error screen. Its only action is the back button, which asks the
 * activity-scoped shared view model to return to phone number entry.
 */
package com.brisavik.consumers.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisavik.consumers.auth.databinding.PlxFragmentRegistrationGeneralErrorBinding
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationGeneralErrorFragment : Hilt_RegistrationGeneralErrorFragment() {

    /**
     * Because it is scoped to the activity, this is the same view model the registration form
     * uses.
     */
    private val viewModel: RegistrationSharedViewModel by activityViewModels()
    lateinit var binding: PlxFragmentRegistrationGeneralErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PlxFragmentRegistrationGeneralErrorBinding.inflate(layoutInflater)
        binding.run {
            backButton.setOnClickListener {
                // Passes false as the only argument; the view model decides what happens next.
                viewModel.navigateToEnterPhoneNumber(false)
            }
        }
        return binding.root
    }
}

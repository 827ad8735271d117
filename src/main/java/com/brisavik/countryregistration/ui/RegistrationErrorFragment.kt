/*
 * Shows a generic registration error with a fixed description and a back button that pops the
 * navigation stack.
 */
package com.brisavik.countryregistration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jalsadex.views.R
import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel
import com.brisavik.countryregistration.databinding.FragmentErrorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationErrorFragment : Hilt_RegistrationErrorFragment() {

    lateinit var binding: FragmentErrorBinding

    /**
     * Obtained from the activity, so it is the same instance that the activity's other fragments
     * share.
     */
    private val viewModel by activityViewModels<ColombiaRegistrationSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentErrorBinding.inflate(layoutInflater)
        // The technical support text is inserted as the format argument of the general error
        // description string.
        val description = getString(
            R.string.error_desc_general_full_size,
            getString(R.string.tech_support)
        )
        binding.genericErrorDescription.text = description
        // Pressing back leaves this screen by popping it off the back stack rather than moving
        // forward in the flow.
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }
    companion object{
        const val DEFAULT_CODE = 0
    }
}

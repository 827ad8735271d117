/*
 * Shows an error screen whose title and description come from navigation arguments, with a back
 * button that returns to the previous destination.
 */
package com.brisavik.countryregistration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brisavik.countryregistration.databinding.FragmentMexicoErrorRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoErrorRegistrationFragment : Hilt_MexicoErrorRegistrationFragment() {

    private lateinit var binding: FragmentMexicoErrorRegistrationBinding
    private val navArgs: MexicoErrorRegistrationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the passed container
        // is not used.
        binding = FragmentMexicoErrorRegistrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the listener and the texts are set again each time the screen
        // returns.
        binding.apply {
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            // An empty argument keeps the text already set in the layout.
            if(navArgs.title.isNotEmpty()){
                titleTextView.text = navArgs.title
            }
            if(navArgs.description.isNotEmpty()){
                genericErrorDescription.text  = navArgs.description
            }
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
        const val TAG = "MexicoErrorRegistrationFragment"
    }
}

/*
 * Offers a way back from the expired state: the generate button navigates through the generated
 * goToCvvFragment direction, and a new CvvFragment view then starts its own five-minute countdown.
 */
package com.brisavik.showCvv.ui.cvvExpired

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.brisavik.showCvv.databinding.FragmentCvvExpiredBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Handles logic for CVV expired screen.
 */
@AndroidEntryPoint
class CvvExpiredFragment : Hilt_CvvExpiredFragment<FragmentCvvExpiredBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewBinding(): FragmentCvvExpiredBinding =
        FragmentCvvExpiredBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.generateCvvButton.setOnClickListener {
            // No arguments are passed here, so the CVV screen receives the default values of its
            // navigation arguments.
            findNavController().navigate(
                CvvExpiredFragmentDirections.goToCvvFragment()
            )
        }
    }
}

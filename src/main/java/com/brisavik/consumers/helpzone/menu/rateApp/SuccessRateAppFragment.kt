/*
 * Shows the confirmation screen after a rating is sent. Its back button asks the hosting
 * HelpZoneActivity to show the help zone menu again, passing null.
 */
package com.brisavik.consumers.helpzone.menu.rateApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.consumers.helpzone.R
import com.brisavik.consumers.helpzone.databinding.PlxRateAppSuccessFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessRateAppFragment : Hilt_SuccessRateAppFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: PlxRateAppSuccessFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent, and the container passed to onCreateView is not
        // used.
        binding = PlxRateAppSuccessFragmentBinding.bind(layoutInflater.inflate(R.layout.plx_rate_app_success_fragment, null, false))

        binding.back.setOnClickListener {
            // If the fragment is detached, the activity is null and the click does nothing.
            (activity as? HelpZoneActivity)?.showHelpZoneMenu(null)
        }
        return binding.root
    }
}

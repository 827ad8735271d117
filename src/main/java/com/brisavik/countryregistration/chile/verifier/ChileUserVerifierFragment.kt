/*
 * Hosts the Chile user verification screen. Its view model is shared with the host activity, ui
 * state updates go to ChileUserVerifierCallback, and the token check starts once the view exists.
 * ConnectResultCallback handles results of activities started through launcher.
 */
package com.brisavik.countryregistration.chile.verifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.countryregistration.databinding.FragmentChileUserVerifierBinding
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChileUserVerifierFragment :
    Hilt_ChileUserVerifierFragment<FragmentChileUserVerifierBinding>() {

    /**
     * Registration happens in a property initializer because the Activity Result API requires it
     * before the fragment reaches STARTED.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConnectResultCallback(this)
    )
    internal val viewModel by activityViewModels<ChileUserVerifierViewModel>()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so a
        // recreated view does not add duplicate observers.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            ChileUserVerifierCallback(this)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to the fragment repeats the check.
        viewModel.checkUserToken(JalsadexConnectHelper.getInstance(requireContext()), BrisavikUserPreferences(requireContext()))
    }

    override fun getViewBinding(): FragmentChileUserVerifierBinding =
        FragmentChileUserVerifierBinding.inflate(layoutInflater)
}

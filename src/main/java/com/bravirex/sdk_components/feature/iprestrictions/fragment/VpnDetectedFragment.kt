/*
 * Shows a blocking screen for a detected VPN, offering either a close action or a skip action
 * depending on a boolean argument, plus a retry action backed by VpnDetectedVM. Back presses and
 * close both navigate to the exit destination, while skip starts verification. The fragment
 * collects the view model's state: Loading disables the actions and shows progress, and Loaded
 * either restores the actions or pops this screen.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVpnDetectedBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VpnDetectedFragment : BaseVerificationFragment(R.layout.metamap_fragment_vpn_detected) {

    companion object {
        /**
         * Argument key read by isCritical; a missing key reads as false, so the screen then
         * behaves as non-critical.
         */
        const val ARG_CRITICAL = "ARG_CRITICAL"
    }

    private val vpnDetectedVM: VpnDetectedVM by viewModel()
    override val screenName: String by lazy { "vpnDetected" }
    private val binding: MetamapFragmentVpnDetectedBinding by viewBinding(MetamapFragmentVpnDetectedBinding::bind)
    /**
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val isCritical by lazy {
        requireArguments().getBoolean(ARG_CRITICAL)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) = with(toolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back arrow is hidden because back presses are routed to the exit destination
        // by the callback registered in onViewCreated.
        setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            btnActionClose.apply{
                // Critical shows close and hides skip, non-critical does the reverse, so exactly
                // one of the two is visible.
                visibility = if(isCritical) View.VISIBLE else View.GONE
                setOnClickListener {
                    navigation.navigate(ExitFragment.exitDestination())
                }
            }
            // Tied to viewLifecycleOwner so the callback is removed with the view; being enabled,
            // it consumes every system back press.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.exitDestination())
                }
            })
            btnActionSkip.apply {
                visibility = if (isCritical) View.GONE else View.VISIBLE
                setOnClickListener {
                    navigation.startVerification()
                }
            }
            btnActionTryAgain.setOnClickListener {
                vpnDetectedVM.retry()
            }
        }
        // Collection is suspended while the view is below STARTED and ends when the view lifecycle
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vpnDetectedVM.state.collect{ state ->
                when(state){
                    is VpnDetectedVM.State.Loading -> {
                        // Close and skip are only disabled, keeping their visibility, while
                        // try-again is hidden behind the progress bar.
                        binding.btnActionSkip.isEnabled = false
                        binding.btnActionClose.isEnabled = false
                        binding.btnActionTryAgain.isVisible = false
                        binding.pbLoading.isVisible = true
                    }
                    is VpnDetectedVM.State.Loaded -> {
                        val verificationError = state.verificationError
                        // Only a skipped-input restriction keeps this screen open; anything else leaves it
                        if (verificationError != null && verificationError.type == MediaVerificationError.INPUT_SKIPPED) {
                            // The cast throws if an INPUT_SKIPPED error carries details of another
                            // subtype.
                            val errorDetails = verificationError.details as ErrorDetails.RestrictionErrorDetails
                            binding.btnActionClose.apply {
                                isEnabled = true
                                visibility = if(isCritical) View.VISIBLE else View.GONE
                            }
                            binding.btnActionSkip.apply {
                                isEnabled = true
                                visibility = if (isCritical) View.GONE else View.VISIBLE
                            }
                            // For example, triesCount 0 hides try-again and leaves only close or
                            // skip, while 2 shows it.
                            binding.btnActionTryAgain.isVisible = errorDetails.triesCount > 0
                            binding.pbLoading.isVisible = false
                        } else {
                            navigation.popBackStack()
                        }
                    }
                }
            }
        }
    }
}

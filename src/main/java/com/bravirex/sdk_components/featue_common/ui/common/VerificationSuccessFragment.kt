/*
 * Final screen after a verification. It fills the button label and the title at runtime and hides
 * the toolbar close icon. It also turns a system back press into completeVerification instead of
 * normal back navigation.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import app.clicks.ClickDispatcher
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifiedBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VerificationSuccessFragment : BaseVerificationFragment(R.layout.metamap_fragment_verified) {
    override val screenName = "verificationSuccess"
    private val binding by viewBinding(MetamapFragmentVerifiedBinding::bind)

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar
            .setCloseImageVisible(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnActionPrimary.apply {
            // The texts come from string resources through requireContext, which throws if the
            // fragment is not attached.
            text = requireContext().getString(R.string.metamap_label_done)
            setOnClickListener(ClickDispatcher(this@VerificationSuccessFragment, 19))
        }
        binding.tvTitle.apply {
            text = requireContext().getString(R.string.metamap_label_you_are_done)
        }

        // Because the callback is tied to viewLifecycleOwner, it is removed when this view is
        // destroyed and does not outlive the screen. It is created enabled, so it takes the back
        // press before the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.completeVerification()
                }
            },
        )
    }

    companion object
}

/*
 * Confirmation screen that lets the user either cancel verification or go back to it.
 * exitDestination builds its navigation target with an empty argument bundle. Once the view is
 * created, each button gets an ExitClickListener holding this fragment, from which the listener
 * reads screenName, navigation and context, while the action constant passed in picks the branch.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentExitBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class ExitFragment : BaseVerificationFragment(R.layout.metamap_fragment_exit) {
    companion object {
        internal const val ACTION_PRIMARY = 0
        internal const val ACTION_SECONDARY = 1

        fun exitDestination() =
            MetamapDestination(R.id.toExit, Bundle())
    }

    /**
     * ExitClickListener logs both button clicks under this name.
     */
    override val screenName = "verificationExit"

    private val binding by viewBinding(MetamapFragmentExitBinding::bind)

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hiding the close icon means the toolbar offers no close action on this screen.
        toolbar
            .setCloseImageVisible(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnActionPrimary.setOnClickListener(ExitClickListener(this, ACTION_PRIMARY))
        binding.btnActionContinueToVerification.setOnClickListener(
            ExitClickListener(
                this,
                ACTION_SECONDARY,
            ),
        )
    }
}

package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import app.clicks.ClickDispatcher
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentIpCountryRestrictedBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

/**
 * Shown when the connection comes from a restricted country (the factory's toIpCountryRestricted
 * destination). A critical restriction closes the verification; otherwise the button starts it again.
 */
class IpCountryRestrictedFragment : BaseVerificationFragment(R.layout.metamap_fragment_ip_country_restricted) {

    override val screenName: String by lazy { "ipCountryRestricted" }
    private val binding: MetamapFragmentIpCountryRestrictedBinding by viewBinding(MetamapFragmentIpCountryRestrictedBinding::bind)
    val isCloseable by lazy { requireArguments().getBoolean(VpnDetectedFragment.ARG_CRITICAL) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorLayout.actionButton.setOnClickListener(ClickDispatcher(this, 27))
    }
}

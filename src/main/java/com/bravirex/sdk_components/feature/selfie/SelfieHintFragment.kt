/*
 * Inflates the hint layout through the layout passed to the base fragment's constructor, then
 * hands the button's click to a shared listener class that picks its action from an integer code.
 */
package com.bravirex.sdk_components.feature.selfie

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieHintBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SwitchClickListener

/** The selfie step's first screen (toSelfieHint): its button opens the selfie camera. */
internal class SelfieHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_hint) {

    /**
     * A constant, so unlike a lazy name it is set as soon as the fragment is constructed.
     */
    override val screenName: String = "selfieHint"

    /**
     * Binds to the view the base class inflated from the constructor's layout.
     */
    private val binding by viewBinding(MetamapFragmentSelfieHintBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Code 1 selects which action SwitchClickListener runs for this fragment, so changing the
        // number changes what the button does.
        binding.button.setOnClickListener(SwitchClickListener(this, 1))
    }
}

/*
 * Hint screen shown before liveness capture. Once the view exists, it plays a bundled raw clip on
 * a loop in the hint video view. It sends the primary button's clicks to ClickDispatcher with this
 * fragment and the code 29.
 */
package com.bravirex.sdk_components.feature.liveness

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import app.clicks.ClickDispatcher
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoLivenessHintBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

class VideoLivenessHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_video_liveness_hint) {

    override val screenName = "videoLivenessHint"

    /**
     * The factory calls requireView(), which throws if the binding is resolved while the fragment
     * has no view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoLivenessHintBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The android.resource URI is built from the package name and the raw resource id, so the
        // player can open the clip packaged with the app.
        binding.rvvLivenessHint.playLooping(
            "android.resource://${requireContext().packageName}/${R.raw.ic_liveness}".toUri()
        )
        binding.btnActionPrimary.setOnClickListener(ClickDispatcher(this, 29))
    }

    companion object

}

/*
 * Shows a three-page video KYC instruction pager and reacts to button events taken from a view
 * model shared with the host activity. The first two pages carry a secondary "next" button and the
 * last page carries a primary "open camera" button. The fragment collects the view model's state.
 * A secondary click moves the pager forward one page. A primary click navigates to the camera
 * screen, passing the consent data from the fragment arguments. After handling either click, the
 * fragment writes Initial back to the state.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycRationaleBinding
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.adapter.RationaleAdapter
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.VideoKYCRationaleFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlinx.coroutines.launch

class VideoKYCRationaleFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_rationale) {

    override val screenName: String = "videoConsentRational"
    /**
     * Binds to the fragment's root view through requireView, so the binding can only be used once
     * the view exists, from onViewCreated onward.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoKycRationaleBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the activity, so every component of that activity that resolves this view model
     * shares one state.
     */
    private val viewModel: VideoKYCRationaleFragmentViewModel by activityViewModel()

    /**
     * Read once, on first access. requireArguments throws when no arguments bundle was set. A
     * missing or null entry under the key falls back to VideoKycFlowData("").
     */
    private val consent: VideoKycFlowData by lazy {
        requireArguments().getParcelable<VideoKycFlowData>("argVideoConsent")
            ?: VideoKycFlowData("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup ViewPager2
        binding.rationaleMessagePager.adapter = RationaleAdapter(
            this,
            mutableListOf(
                RationaleMessage(
                    imageRes = R.drawable.metamap_ic_videokyc_rationale_essage_1,
                    message = R.string.metamap_label_video_kyc_instruction_1,
                    rationaleFragmentSecondaryButtonData = RationaleFragmentButtonData(
                        label = R.string.metamap_label_next,
                    ),
                ),
                RationaleMessage(
                    imageRes = R.drawable.metamap_ic_videokyc_rationale_essage_2,
                    message = R.string.metamap_label_video_kyc_instruction_2,
                    rationaleFragmentSecondaryButtonData = RationaleFragmentButtonData(
                        label = R.string.metamap_label_next,
                    )
                ),
                RationaleMessage(
                    imageRes = R.drawable.metamap_ic_videokyc_rationale_essage_3,
                    message = R.string.metamap_lable_video_kyc_instruction_3,
                    rationaleFragmentPrimaryButtonData = RationaleFragmentButtonData(
                        label = R.string.metamap_button_open_camera,
                        leftIcon = R.drawable.metamap_ic_camera
                    )
                )
            )
        )

        // Links the indicator's tabs to the pager's pages. The empty configuration lambda gives
        // the tabs no text or icon.
        TabLayoutMediator(
            binding.pageIndicator,
            binding.rationaleMessagePager
        ) { _, _ -> }.attach()

        // Observe events
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
            // the binding is never touched afterwards.
            viewModel.state.collect {
                when (it) {
                    is VideoKYCRationaleFragmentViewModel.State.PrimaryButtonClick -> {
                        navigation.navigate(
                            MetamapDestination(
                                R.id.toVideoKYCCamera,
                                Bundle().apply {
                                    putParcelable("videoKYCCameraFragmentArgKeyForConsent", consent)
                                }
                            )
                        )

                        // Resets the state so the handled click is no longer the current value.
                        viewModel.mutableState.value =
                            VideoKYCRationaleFragmentViewModel.State.Initial
                    }

                    is VideoKYCRationaleFragmentViewModel.State.SecondaryButtonClick -> {
                        val currentIndex = binding.rationaleMessagePager.currentItem
                        val itemCount = binding.rationaleMessagePager.adapter?.itemCount ?: 0
                        // With three pages, index 1 advances to 2, while index 2 stays put because
                        // 3 < 3 is false. A null adapter yields a count of 0, so the pager never
                        // moves.
                        if (currentIndex + 1 < itemCount) {
                            binding.rationaleMessagePager.setCurrentItem(currentIndex + 1, true)
                        }

                        viewModel.mutableState.value =
                            VideoKYCRationaleFragmentViewModel.State.Initial
                    }

                    else -> {

                    }
                }
            }
        }
    }

    companion object
}

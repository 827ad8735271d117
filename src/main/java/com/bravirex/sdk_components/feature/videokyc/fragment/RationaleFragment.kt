/*
 * Shows one rationale page. It reads a RationaleMessage from its arguments, sets the image and
 * message text, and binds whichever buttons the message carries. A button click is not handled
 * here; it is written as a state into a view model scoped to the host activity, so all pages share
 * one state holder. The arguments must be stored under ARG_RATIONALE_FRAGMENT_KEY before the view
 * is created, as RationaleAdapter does.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRationaleBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.VideoKYCRationaleFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class RationaleFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_rationale) {

    /**
     * Binds to the root view through requireView, so the binding can only be used while the
     * fragment's view exists.
     */
    val binding: MetamapFragmentRationaleBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentRationaleBinding.bind(fragment.requireView())
    }
    /**
     * Read once, on first access. requireArguments throws if no arguments were set; a missing key
     * gives null, and the page then stays unfilled.
     */
    private val dataMappedToUI: RationaleMessage? by lazy {
        requireArguments().getParcelable(
            ARG_RATIONALE_FRAGMENT_KEY
        )
    }
    val viewModel: VideoKYCRationaleFragmentViewModel by activityViewModel()
    override val screenName: String = "rationaleMessageScreen"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataMappedToUI?.let {
            // Destructuring goes by position: it takes the first four constructor components of
            // RationaleMessage, so reordering those properties changes what lands in these
            // variables.
            val (imageRes, messageRes, primaryButtonData, secondaryButtonData) = it
            binding.ivMessageImage.setImageResource(imageRes)
            binding.ivMessageSubtitle.setText(messageRes)
            primaryButtonData?.let {
                bindButton(
                    binding.btnActionPrimary,
                    it,
                    VideoKYCRationaleFragmentViewModel.State.PrimaryButtonClick
                )
            }
            secondaryButtonData?.let {
                bindButton(
                    binding.btnActionSecondary,
                    it,
                    VideoKYCRationaleFragmentViewModel.State.SecondaryButtonClick
                )
            }
        }
    }

    private fun bindButton(
        button: MetamapIconButton,
        buttonData: RationaleFragmentButtonData,
        state: VideoKYCRationaleFragmentViewModel.State
    ) {
        button.setText(buttonData.label)
        buttonData.leftIcon?.let { button.setIconResource(it) }
        button.setVisibility(View.VISIBLE)
        // Each click assigns the state again, for example PrimaryButtonClick for the primary
        // button; whatever observes mutableState decides what happens next.
        button.setOnClickListener { viewModel.mutableState.value = state }
    }

    companion object {
        const val ARG_RATIONALE_FRAGMENT_KEY = "rationaleMessageFragmentArgument"
    }
}

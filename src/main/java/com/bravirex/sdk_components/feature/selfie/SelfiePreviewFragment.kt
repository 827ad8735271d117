/*
 * Loads the photo file named in the arguments into the main image, then routes both buttons
 * through one click listener class, each with its own action code.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfiePreviewBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.io.File

/**
 * Shows the selfie just taken (ARG_PATH from SelfieCameraFragment) with upload and retake buttons.
 */
internal class SelfiePreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_preview) {

    override val screenName: String = "selfiePreview"

    /**
     * Lazy holder read through value: a missing ARG_PATH gives null and leaves the image empty,
     * while a fragment with no arguments at all throws from requireArguments.
     */
    val path = lazy { requireArguments().getString("ARG_PATH") }

    private val binding by viewBinding(MetamapFragmentSelfiePreviewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uri.fromFile builds a file scheme URI straight from the stored path.
        path.value?.let { binding.ivMain.setImageURI(Uri.fromFile(File(it))) }
        // Upload uses the named PROCEED code and retake uses 1; the listener maps each code to its
        // action.
        binding.ivUploadCTA.setOnClickListener(SelfiePreviewClickListener(this, SelfiePreviewClickListener.PROCEED))
        binding.ivRetryCTA.setOnClickListener(SelfiePreviewClickListener(this, 1))
    }
}

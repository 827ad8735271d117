/*
 * Shows the captured page of a document for review and lets the user confirm it or retake it. The
 * page and a frames flag are read from the arguments, and onViewCreated uses them to set the
 * overlays and the image layout, load the preview and wire both buttons. Confirming records a
 * click and opens either the upload screen or CPF entry, passing the same page and flag. Retaking
 * and the system back button both pop the back stack.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentPreviewBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.isNationalIdInBrazil
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.loadImageFromUrl
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class DocumentPreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_preview) {

    override val screenName: String = "documentPreview"

    /**
     * Read lazily, so the arguments are first touched after the fragment is attached; the !!
     * throws if the caller put no page under this key.
     */
    private val docPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable<DocPageStep<*>>("ARG_DOC_PAGE")!! }
    private val showFrames: Boolean by lazy { requireArguments().getBoolean("ARG_SHOW_FRAMES") }

    private val binding: MetamapFragmentDocumentPreviewBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentPreviewBinding.bind(fragment.requireView())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores isDarkMode and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started, and it pops the back stack just like the retake button.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.popBackStack()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked before the frames flag. The branch below hides only the generic overlay, so for
        // a Brazilian driving license the Brazilian overlay stays visible even when showFrames is
        // false.
        if (docPageStep.docPage.document.isDrivingLicenseInBrazil) {
            binding.dcoOverlayBrazilianDL.visibility = View.VISIBLE
            binding.dcoOverlay.visibility = View.INVISIBLE
        }

        if (!showFrames) {
            binding.dcoOverlay.visibility = View.INVISIBLE
            // Without frames, the image is anchored with its bottom to the root's bottom, using a
            // _100sdp margin, and its top to the title's bottom, using 20dp. FIT_CENTER then
            // scales it into that area.
            ConstraintSet().apply {
                clone(binding.rootView)
                connect(
                    R.id.ivMain,
                    ConstraintSet.BOTTOM,
                    R.id.root,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt()
                )
                connect(
                    R.id.ivMain,
                    ConstraintSet.TOP,
                    R.id.tvTitle,
                    ConstraintSet.BOTTOM,
                    Util.dpToPx(
                        requireContext(),
                        BOTTOM_MARGIN_MAIN_IV_IN_DP
                    )
                )
                applyTo(binding.rootView)
            }
            binding.ivMain.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        binding.ivMain.loadImageFromUrl(docPageStep.previewPath)

        binding.ivUploadCTA.setOnDebouncedClickListener {
            trackEvent(
                UserActionEvent(Clicked(), screenName, "primaryButton")
            )
            // The two-sided first-page test comes first. A two-sided Brazilian national ID
            // therefore goes to upload from its first page and to CPF entry only from a later
            // page, while a one-sided one goes straight to CPF entry.
            if (docPageStep.docPage.document.isTwoSided && docPageStep.docPage.isFirstPage) {
                navigation.navigate(
                    DocumentUploadFragment.createDestination(docPageStep, showFrames)
                )
            } else if (docPageStep.docPage.document.isNationalIdInBrazil) {
                val args = Bundle().apply {
                    putParcelable("ARG_DOC_PAGE", docPageStep)
                    putBoolean("ARG_SHOW_FRAMES", showFrames)
                }
                navigation.navigate(MetamapDestination(R.id.toCpfEntry, args))
            } else {
                navigation.navigate(
                    DocumentUploadFragment.createDestination(docPageStep, showFrames)
                )
            }
        }
        binding.ivRetryCTA.setOnDebouncedClickListener {
            trackEvent(
                UserActionEvent(Clicked(), screenName, "retakeButton")
            )
            navigation.popBackStack()
        }
    }

    companion object {
        const val BOTTOM_MARGIN_MAIN_IV_IN_DP = 20f

        /**
         * Always stores showFrames as false, so previews opened through this factory take the
         * frameless layout branch.
         */
        fun createDestination(docPageStep: DocPageStep<*>): MetamapDestination {
            val args = Bundle().apply {
                putParcelable("ARG_DOC_PAGE", docPageStep)
                putBoolean("ARG_SHOW_FRAMES", false)
            }
            return MetamapDestination(R.id.toDocumentPreview, args)
        }
    }
}

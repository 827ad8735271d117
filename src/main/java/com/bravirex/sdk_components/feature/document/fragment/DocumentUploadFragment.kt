/*
 * Shows a preview of a captured document page while it uploads, then moves the flow on according
 * to the result. The page step and the frame flag come from the arguments bundle that
 * createDestination builds. onCreate starts the upload, and onViewCreated lays out the preview and
 * collects the upload view model's state. On success the document is recorded, the next
 * destination is chosen and the local file is deleted. On error a failure is tracked with a retry
 * count kept in the arguments, this screen is popped and a retry error screen opens, while back
 * press always opens the exit destination.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentUploadBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.loadImageFromUrl
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createRetryErrorScreenInput
import com.bravirex.sdk_components.feature.document.analyticsMapper.toAnalyticsData
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class DocumentUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_upload) {
    override val screenName: String = "documentUpload"
    private val binding by viewBinding(MetamapFragmentDocumentUploadBinding::bind)

    /**
     * Read lazily on first use. The !! throws if the bundle has no step, so the fragment must be
     * built through createDestination.
     */
    private val docPageStep: DocPageStep<*> by lazy {
        requireArguments().getParcelable(ARG_DOC_PAGE_STEP)!!
    }
    /**
     * getBoolean yields false when the key is absent, which takes the no-frames layout path.
     */
    private val showFrames: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }

    private val docUploadVm by viewModel<DocUploadVm>()
    private val docSkipVm by viewModel<DocSkipVm>()

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores the incoming flag and always passes false, so this screen uses the non-dark
        // powered-by styling.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so recreating only the view does not start
        // another upload.
        docUploadVm.uploadPage(docPageStep)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without frames, the overlay is hidden but keeps its layout space. The preview is
        // re-anchored with its bottom 100sdp above the root bottom and its top 20dp below the
        // title, and it is scaled to fit.
        if (!showFrames) {
            binding.dcoOverlay.isInvisible = true
            ConstraintSet().apply {
                // clone must run before connect, because applyTo writes the whole cloned set back
                // and would otherwise drop the existing constraints.
                clone(binding.rootView)
                connect(
                    R.id.ivDocumentUpload,
                    ConstraintSet.BOTTOM,
                    R.id.root,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt()
                )
                connect(R.id.ivDocumentUpload, ConstraintSet.TOP, R.id.tvTitle, ConstraintSet.BOTTOM, Util.dpToPx(requireContext(), 20f))
                applyTo(binding.rootView)
            }
            binding.ivDocumentUpload.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Runs after the frame check, so the generic overlay stays hidden for this document
        // whether or not frames are shown.
        if (docPageStep.docPage.document.isDrivingLicenseInBrazil) {
            binding.dcoOverlayBrazilianDL.isVisible = true
            binding.dcoOverlay.isInvisible = true
        }
        binding.ivDocumentUpload.loadImageFromUrl(docPageStep.previewPath)

        // launchWhenStarted pauses collection below STARTED, so navigation is not triggered while
        // the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docUploadVm.state.collect { state ->
                when (state) {
                    is DocUploadVm.State.Success -> {
                        trackEvent(DocumentUploadEvent(Processed(), docPageStep.group, docPageStep.docPage.toAnalyticsData()))
                        with(docPageStep.docPage) {
                            with(docUploadVm) {
                                // The document is added to the consent list before any navigation.
                                documentConsentRuntimeRepo.documents += document
                                // Branch order matters. A one-sided server response wins first. A
                                // Brazilian licence then skips the rest of its group. A two-sided
                                // document on its first page then goes to the hint for the next
                                // page, for example page 1 becomes page 2, and the back-page
                                // optional flag comes from the response.
                                when {
                                    state.docUploadResponse?.isOneSided == true -> navigation.proceedToNextStep()
                                    document.isDrivingLicenseInBrazil -> {
                                        docSkipVm.skip(docPageStep.group, document.id)
                                        navigation.proceedToNextStep()
                                    }

                                    document.isTwoSided && isFirstPage -> {
                                        navigation.navigate(
                                            DocumentHintFragment.createDestination(
                                                copy(page = page + 1),
                                                docPageStep.group,
                                                state.docUploadResponse?.isBackPageOptional == true
                                            )
                                        )
                                    }

                                    else -> navigation.proceedToNextStep()
                                }
                            }
                        }
                        // Deleted only on success and after navigation was requested. The error
                        // path leaves the file in place.
                        AppFileManager.deleteFile(docPageStep.filePath)
                    } // SUCCESS

                    is DocUploadVm.State.Error -> {
                        val mediaError = state.error.type
                        // Converts the server error code into title, subheading and image
                        // resources for the error screen.
                        val error = MediaVerificationError.fromCode(mediaError.code)
                        val errorData = createRetryErrorScreenInput(
                            error.drawableResource,
                            requireContext().getString(error.title),
                            requireContext().getString(error.subHeadingRes),
                            getString(R.string.metamap_label_retry),
                            mediaError
                        )
                        // The count defaults to 0, so the first failure is reported as retry 0.
                        trackEvent(DocumentUploadEvent(Failed(mediaError.code, null, requireArguments().getInt(ARG_RETRY_COUNT, 0)), docPageStep.group, docPageStep.docPage.toAnalyticsData()))
                        // Incremented after tracking, so successive failures on this instance
                        // report 0, then 1, and so on.
                        requireArguments().putInt(ARG_RETRY_COUNT, requireArguments().getInt(ARG_RETRY_COUNT, 0) + 1)
                        // Pops first so the error screen takes this screen's place instead of
                        // stacking above it.
                        navigation.popBackStack()
                        navigation.navigate(BaseErrorFragment.createDestination(errorData))
                    } // ERROR

                    is DocUploadVm.State.Loading -> {
                    } // LOADING
                }
            }
        }

        // Bound to viewLifecycleOwner, so it is removed with the view. Because it is enabled from
        // the start, back never simply pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.exitDestination())
            }
        })
    }

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_RETRY_COUNT = "ARG_RETRY_COUNT"

        /**
         * No retry count is put here, so each new destination starts at the default of 0.
         */
        fun createDestination(docPageStep: DocPageStep<*>, showFrames: Boolean) = MetamapDestination(
            R.id.toDocumentUpload,
            bundleOf(
                ARG_DOC_PAGE_STEP to docPageStep,
                ARG_SHOW_FRAMES to showFrames
            )
        )
    }
}

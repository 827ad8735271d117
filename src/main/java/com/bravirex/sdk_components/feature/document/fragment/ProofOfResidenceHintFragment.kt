/*
 * Shows a hint screen before a proof-of-residency page is captured, filling in the document type,
 * country and region, a type-specific hint and a validity date three months back. The primary
 * button opens the document camera with the page and group. The secondary button is hidden when
 * the flow denies gallery uploads; otherwise it opens a picker for images or PDFs. A picked file
 * is copied to cache on the IO dispatcher, rendered, decoded with scaling and orientation, and
 * saved again as a JPEG. It is then wrapped in a DocPageStep and sent to the preview screen on the
 * main thread.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPorHintBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.decodeScaledOriented
import com.bravirex.sdk_components.core.utils.buildTimestampedImagePath
import com.bravirex.sdk_components.core.utils.getMaxImageSize
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.renderPdfPage
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.analyticsMapper.toAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProofOfResidenceHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_por_hint), ImagePicker {

    /**
     * The launcher is registered as a property, so it exists before the fragment starts, as
     * AndroidX requires. The contract limits choices to images and PDFs, and every result,
     * including a cancelled pick, goes to onImagePicked.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(GetContentForMimeTypes().apply {
            mimeTypes = arrayOf("image/*", "application/pdf")
        }, ::onImagePicked)

    private val binding by viewBinding(MetamapFragmentPorHintBinding::bind)

    override val screenName: String = "proofOfResidencyHint"

    /**
     * The page is read once, on first use, from the arguments built by destination(). The !!
     * throws if the page argument is missing.
     */
    private val docPageLazy = lazy {
        requireArguments().getParcelable<DocPage<ProofOfResidency>>(ARG_DOC_PAGE)!!
    }

    /**
     * getInt returns 0 when ARG_DOCUMENT_GROUP is absent, so a missing group silently becomes
     * group 0.
     */
    private val groupLazy = lazy {
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }

    /**
     * A null uri, as when the picker is dismissed, does nothing. The work runs in the view
     * lifecycle scope, so it is cancelled if the view is destroyed midway.
     */
    fun onImagePicked(uri: Uri?) {
        uri?.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // If the content cannot be copied to cache, the pick is dropped without
                // navigating.
                val cachedFile = copyContentToCache(uri) ?: return@launch

                // The size limit is looked up per file kind, because isPdf() picks a different
                // maximum for PDFs than for images.
                val resultTransformation = renderPdfPage(
                    requireContext(),
                    cachedFile,
                    getMaxImageSize("proof-of-residency", cachedFile.isPdf())
                )

                // A true result from showErrorIfFailure ends the work here, before any path is
                // chosen.
                if (showErrorIfFailure(resultTransformation)) return@launch

                // When the transformation succeeded, the rendered page's path is used. Any other
                // non-failure result keeps the cached file's own path, which is the case for a
                // plain image.
                val path = if (resultTransformation is PdfToImageTransformation.Success) {
                    resultTransformation.pathToPdf
                } else {
                    cachedFile.path
                }

                // The same size limit as the render step is applied when decoding.
                val decodeResult = decodeScaledOriented(
                    getMaxImageSize("proof-of-residency", cachedFile.isPdf()),
                    path
                )
                if (showErrorIfFailure(decodeResult)) return@launch

                // use closes the stream even if compress throws. Quality 100 keeps the JPEG at the
                // highest setting.
                val pathToStoreImage = buildTimestampedImagePath(requireContext())

                FileOutputStream(pathToStoreImage).use { out ->
                    ((decodeResult as BitmapTransformation.Success).bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        out
                    ))
                }

                // The step carries both the source path and the newly written JPEG path to the
                // preview.
                val porPageStep =
                    DocPageStep(docPageLazy.value, groupLazy.value, path, pathToStoreImage)

                // Analytics and navigation run on the main thread, after all file work has
                // finished on IO.
                withContext(Dispatchers.Main) {
                    trackEvent(
                        DocumentUploadEvent(
                            uploadState = MediaObtained(MEDIA_SOURCE_GALLERY),
                            pageData = docPageLazy.value.toAnalyticsData()
                        )
                    )
                    navigation.navigate(DocumentPreviewFragment.createDestination(porPageStep))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val por = docPageLazy.value.document

        with(binding) {

            // porType!! and country!! below throw if the page was built without them.
            tvTitle.text = requireContext().getString(por.porType!!.labelResId)

            // For country "Spain" and region "Madrid" the subtitle is "Spain, Madrid". A null or
            // blank region gives just "Spain".
            tvSubtitle.text = por.region?.let { region ->
                if (region.isNotBlank()) {
                    "%s, %s".format(por.country!!.name, region)
                } else {
                    "%s".format(por.country!!.name)
                }
            } ?: "%s".format(por.country!!.name)
            ivMain.loadImageResource(R.drawable.metamap_ic_proof_noborder)

            // The when has no else branch, so adding a PorType value forces a new hint branch
            // here.
            val tvSecondHintText = when (por.porType!!) {
                PorType.UTILITY_BILL -> getString(R.string.metamap_select_por_second_hint_utility_bill)
                PorType.BANK_STATEMENT -> getString(R.string.metamap_select_por_second_hint_bank_statement)
            }

            tvSecondHint.text = tvSecondHintText

            val validityPrefixString =
                getString(R.string.metamap_label_por_document_validity)
            val dateFormat =
                SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

            // Calendar.add clamps the day to the target month's length. For example, the 31st
            // moved back three months into a 30-day month becomes the 30th.
            val threeMonthsAgoDate = Calendar.getInstance().apply {
                add(Calendar.MONTH, -3)
            }.time

            // The span below starts at the prefix length, so the separating space falls inside the
            // bold part.
            val validity = validityPrefixString + ' ' + dateFormat.format(threeMonthsAgoDate)

            val spannable = SpannableString(validity)

            // Only the date after the label is shown in bold
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                validityPrefixString.length,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvValidityHint.text = spannable

            btnActionPrimary.text = requireContext().getString(R.string.metamap_label_take_photo)
            btnActionPrimary.setOnDebouncedClickListener {
                trackEvent(
                    UserActionEvent(Clicked(), screenName, "primaryButton")
                )
                // The camera arguments reuse ARG_DOC_PAGE but store the group under ARG_DOC_GROUP,
                // not the ARG_DOCUMENT_GROUP key this fragment reads.
                navigation.navigate(
                    MetamapDestination(
                        R.id.toDocumentCamera,
                        Bundle().apply {
                            putParcelable(ARG_DOC_PAGE, docPageLazy.value)
                            putInt(ARG_DOC_GROUP, groupLazy.value)
                        }
                    )
                )
            }

            btnActionSecondary.let {
                // With gallery uploads denied, the button is hidden and no click listener is
                // attached, so the picker cannot be launched from here.
                if (verificationFlow.denyUploadsFromMobileGallery) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.setOnDebouncedClickListener {
                        trackEvent(
                            UserActionEvent(Clicked(), screenName, "pickFromGalleryButton")
                        )
                        launchImagePicker()
                    }
                }
            }

            // The label is set after the visibility branch, so it applies whether or not the
            // button is shown.
            btnActionSecondary.text = requireContext().getString(R.string.metamap_label_attach_file)
        }
    }

    companion object {
        /**
         * The pattern gives the day without padding, the month abbreviated in the default locale,
         * and a four-digit year.
         */
        const val DATE_FORMAT = "d MMM, yyyy"

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_DOC_GROUP = "ARG_DOC_GROUP"
        private const val MEDIA_SOURCE_GALLERY = "gallery"

        /**
         * This builds the arguments this fragment reads: the page under ARG_DOC_PAGE and the group
         * under ARG_DOCUMENT_GROUP.
         */
        @JvmStatic
        fun destination(docPage: DocPage<ProofOfResidency>, group: Int) = MetamapDestination(
            R.id.toProofOfResidencyHint,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPage)
                putInt(ARG_DOCUMENT_GROUP, group)
            }
        )
    }
}

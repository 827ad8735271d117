/*
 * Shows the hint screen for one page of an identity document and starts either camera capture, a
 * gallery pick or a skip of the document. The companion builds the navigation destination whose
 * bundle becomes this fragment's arguments, which the fragment then reads lazily. onCreate narrows
 * the accepted file types. onViewCreated wires the buttons and back handling, then collects
 * DocSkipVm state: Initial fills the views, InProgress shows the upload spinner, and success moves
 * to the next step. A gallery pick goes through onItemPicked, which copies, renders, scales and
 * saves the file on the IO dispatcher before navigating to the preview on the main thread.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentHintBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.buildTimestampedImagePath
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.decodeScaledOriented
import com.bravirex.sdk_components.core.utils.getMaxImageSize
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.renderPdfPage
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.analyticsMapper.toAnalyticsData
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.getDocumentLabel
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ImagePicker by supplying itemPickResultLauncher, which is built on the mutable
 * mimeTypesContract so that the types set in onCreate apply to later picks.
 */
internal class DocumentHintFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_hint),
    ImagePicker {

    override val screenName: String
        get() = "documentHint"

    companion object {

        /**
         * Delegates to createDestination; the type parameter only constrains Java and Kotlin
         * callers, and JvmStatic exposes it as a static method on the class.
         */
        @JvmStatic
        fun <T : Document> destination(
            docPage: DocPage<T>,
            documentGroup: Int,
            skippable: Boolean
        ): MetamapDestination = createDestination(docPage, documentGroup, skippable)

        /**
         * Proof of residency pages go to the residency type selection instead of this screen, and
         * their bundle omits ARG_SKIPPABLE, so a receiver reading it with getBoolean gets false.
         */
        fun createDestination(
            docPage: DocPage<*>,
            documentGroup: Int,
            skippable: Boolean
        ): MetamapDestination = if (docPage.document is ProofOfResidency) {
            MetamapDestination(
                R.id.toSelectPorType,
                Bundle().apply {
                    putParcelable("ARG_DOC_PAGE", docPage)
                    putInt("ARG_DOCUMENT_GROUP", documentGroup)
                }
            )
        } else {
            MetamapDestination(
                R.id.toDocumentHint,
                Bundle().apply {
                    putParcelable("ARG_DOC_PAGE", docPage)
                    putInt("ARG_DOCUMENT_GROUP", documentGroup)
                    putBoolean("ARG_SKIPPABLE", skippable)
                }
            )
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back arrow appears only on the first page; later pages rely on the back
        // callback registered in onViewCreated.
        toolbar.setBackImageVisible(docPage.isFirstPage)
    }

    /**
     * Throws on first access if the arguments lack ARG_DOC_PAGE, so every entry point must use the
     * keys written by createDestination.
     */
    val docPage: DocPage<*> by lazy { requireArguments().getParcelable<DocPage<*>>("ARG_DOC_PAGE")!! }

    val group: Int by lazy { requireArguments().getInt("ARG_DOCUMENT_GROUP") }

    private val skippable: Boolean by lazy { requireArguments().getBoolean("ARG_SKIPPABLE") }

    private val binding: MetamapFragmentDocumentHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentHintBinding.bind(fragment.requireView())
    }

    val docSkipVm: DocSkipVm by viewModel()

    private val mimeTypesContract = GetContentForMimeTypes()
    /**
     * Registered during field initialisation because Android requires result launchers to be
     * registered before the fragment reaches STARTED.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(mimeTypesContract, ::onItemPicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a fresh creation reports the upload start, so a configuration change or process
        // restore does not log a second Started event.
        if (savedInstanceState == null) {
            trackEvent(DocumentUploadEvent(Started(), group))
        }

        val document: Document = docPage.document

        // Single-file custom documents accept only PDFs
        if (document is CustomDoc && document.singleFile) {
            mimeTypesContract.mimeTypes = arrayOf("application/pdf")
        } else {
            // All other documents accept any image type or a PDF.
            mimeTypesContract.mimeTypes = arrayOf("image/*", "application/pdf")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnActionPrimary.setOnDebouncedClickListener {
                trackEvent(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "capturePhotoButton"
                    )
                )

                // The camera screen receives the same page and group, so the photo is tied to the
                // page this hint describes.
                val destination = MetamapDestination(
                    R.id.toDocumentCamera,
                    Bundle().apply {
                        putParcelable("ARG_DOC_PAGE", docPage)
                        putInt("ARG_DOC_GROUP", group)
                    }
                )
                navigation.navigate(destination)
            }

            utvSkip.setOnDebouncedClickListener {
                val doc: Document = docPage.document
                // Custom documents skip at once, while every other type first asks for
                // confirmation in a dialog whose button performs the same skip.
                if (doc is CustomDoc) {
                    docSkipVm.skip(group, doc.id)
                } else showAlertDialog()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    // From a back page, back offers to exit the flow rather than return to the
                    // front page; from the first page, the inherited blocker decides.
                    if (!docPage.isFirstPage) {
                        navigation.navigate(ExitFragment.exitDestination())
                    } else {
                        blockBackToPreviousStep.handleOnBackPressed()
                    }
                }
            })

        // The screen content depends on this collection, because setValues runs only when the
        // state is Initial, not directly from onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.State.Initial -> setValues()

                    is DocSkipVm.State.InProgress -> showProgressBar()

                    is DocSkipVm.State.SkipSuccess -> navigation.proceedToNextStep()

                    is DocSkipVm.State.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        // Resetting to Initial runs setValues again, which restores the buttons
                        // that showProgressBar hid.
                        docSkipVm.state.value = DocSkipVm.State.Initial
                    }
                }
            }
        }
    }

    /**
     * Result callback of the gallery launcher; it returns quietly if the fragment has no context
     * or the user cancelled and no uri came back.
     */
    fun onItemPicked(uri: Uri?) {
        val ctx = context ?: return
        if (uri == null) return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A failed copy ends the job without any message to the user.
            val file = copyContentToCache(uri) ?: return@launch
            val docPath = file.path
            val isPdf = file.isPdf()
            // The page size limit depends on the document id and on whether the file is a PDF, and
            // the same limit is used for the bitmap decode below.
            val renderedPdfFile = renderPdfPage(
                ctx,
                file,
                getMaxImageSize(docPage.document.id, isPdf)
            )
            // showErrorIfFailure returns true after it has reported a failure, which ends the job
            // before any path is chosen.
            if (showErrorIfFailure(renderedPdfFile)) return@launch

            // A successfully rendered PDF page supplies the image path; any other non-failure
            // result keeps the copied file as the image source.
            val definedPath = when (renderedPdfFile) {
                is PdfToImageTransformation.Success -> renderedPdfFile.pathToPdf
                else -> docPath
            }

            val largerSide = decodeScaledOriented(
                getMaxImageSize(docPage.document.id, isPdf),
                definedPath
            )

            if (showErrorIfFailure(largerSide)) return@launch

            val picturePath = buildTimestampedImagePath(ctx)

            // The cast assumes that every result not reported as a failure is a Success.
            val bitmap = (largerSide as BitmapTransformation.Success).bitmap

            // Writes the scaled, orientation-corrected bitmap as a full-quality JPEG; use closes
            // the stream even if compress throws.
            FileOutputStream(picturePath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

            // Toasts and navigation touch the UI, so they run on the main dispatcher.
            withContext(Dispatchers.Main) {
                val document = docPage.document
                // Single-file custom documents must be PDFs: their preview gets the original
                // copied file, not the JPEG written above, and any other extension only shows a
                // format error toast.
                if (document is CustomDoc && document.singleFile) {
                    if (file.extension == "pdf") {
                        trackEvent(
                            DocumentUploadEvent(
                                MediaObtained("gallery"),
                                pageData = docPage.toAnalyticsData()
                            )
                        )
                        navigation.navigate(
                            DocumentPreviewFragment.createDestination(
                                DocPageStep(
                                    docPage,
                                    group,
                                    definedPath,
                                    docPath
                                )
                            )
                        )
                    } else {
                        Toast.makeText(
                            ctx,
                            getString(R.string.metamap_error_message_wrong_multi_custom_doc_file_format),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                } else {
                    // All other documents send the freshly written JPEG to the preview, alongside
                    // the rendered or original path.
                    trackEvent(
                        DocumentUploadEvent(
                            MediaObtained("gallery"),
                            pageData = docPage.toAnalyticsData()
                        )
                    )
                    navigation.navigate(
                        DocumentPreviewFragment.createDestination(
                            DocPageStep(
                                docPage,
                                group,
                                definedPath,
                                picturePath
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds every part of the screen from docPage and the flow settings, so it is safe to call
     * again after an error reset.
     */
    private fun setValues() = with(binding) {
        val ctx = requireContext()

        btnActionPrimary.visibility = View.VISIBLE
        pbProgressUpload.visibility = View.GONE
        btnActionPrimary.text = ctx.getString(R.string.metamap_label_take_photo)

        // When the flow forbids gallery uploads, the secondary button is hidden and no picker
        // listener is attached.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            btnActionSecondary.visibility = View.GONE
        } else {
            btnActionSecondary.visibility = View.VISIBLE
            btnActionSecondary.setOnDebouncedClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "pickFromGalleryButton"))
                launchImagePicker()
            }
        }

        val doc = docPage.document

        // For example, country "Chile" with region "Biobio" gives "Chile, Biobio"; a blank or null
        // region gives "Chile"; no country gives an empty title.
        tvTitleCountryDocumentHint.text =
            if (doc.country != null) {
                if (!doc.region.isNullOrBlank()) {
                    String.format("%s, %s", doc.country?.name, doc.region)
                } else {
                    String.format("%s", doc.country?.name)
                }
            } else {
                ""
            }

        tvTitleDocumentHint.text = getDocumentLabel(ctx, doc)

        // The description view is only made visible here, for custom documents with non-empty
        // text.
        if (doc is CustomDoc && doc.description.isNotEmpty()) {
            tvDescDocumentHint.visibility = View.VISIBLE
            tvDescDocumentHint.text = doc.description
        }

        // Brazilian driving licences count as single-sided, so they get neither a side label nor
        // the paired side images.
        val isTwoSided = doc.isTwoSided && !doc.isDrivingLicenseInBrazil
        if (isTwoSided) {
            tvDocSide.text = ctx.getString(
                if (docPage.isFirstPage) R.string.metamap_label_front_side
                else R.string.metamap_label_back_side
            )
        }

        // Passports label the secondary button as a file attachment, while the other types label
        // it as the gallery.
        when (doc) {
            is Passport -> {
                btnActionSecondary.text = ctx.getString(R.string.metamap_label_attach_file)
                btnActionSecondary.setIconResource(R.drawable.metamap_ic_attachfileicon)
                ivDocumentImage.loadImageResource(R.drawable.metamap_ic_passport)
            }

            is NationalId -> {
                btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                btnActionSecondary.text = ctx.getString(R.string.metamap_label_gallery)
                setSideImages(R.drawable.metamap_ic_national_id_back, isTwoSided)
            }

            is DrivingLicense -> {
                btnActionSecondary.text = ctx.getString(R.string.metamap_label_gallery)
                btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                if (docPage.document.isDrivingLicenseInBrazil) {
                    ivDocumentImage.setImageResource(R.drawable.metamap_ic_br_driving_licence)
                } else {
                    setSideImages(R.drawable.metamap_ic_driving_license_back, isTwoSided)
                }
            }

            is CustomDoc -> {
                // Single-file custom documents hide the camera button, leaving the gallery pick as
                // the only way to supply the file.
                if (doc.singleFile) btnActionPrimary.visibility = View.GONE
                btnActionSecondary.text = ctx.getString(R.string.metamap_label_gallery)
                btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                pbProgressPhoto.visibility = View.VISIBLE
                val imageView = ivDocumentImage
                val imageLoader = Coil.imageLoader(imageView.context)
                // Index 0 is the front hint and index 1 the back hint, so a back page needs at
                // least two URLs. Only onSuccess is overridden, so the photo spinner stays visible
                // until an image loads.
                val request = ImageRequest.Builder(imageView.context)
                    .data(doc.hintImageUrls[if (docPage.isFirstPage) 0 else 1])
                    .target(object : Target {
                        override fun onSuccess(result: Drawable) {
                            imageView.setImageDrawable(result)
                            pbProgressPhoto.visibility = View.INVISIBLE
                        }
                    })
                    .build()
                imageLoader.enqueue(request)
            }

            else -> {
                // Any document type not handled above stops the screen with an exception instead
                // of drawing an empty hint.
                throw IllegalArgumentException("Document type not found")
            }
        }

        with(binding) {
            // The skip link follows the skippable argument, which createDestination sets only for
            // non-residency pages.
            utvSkip.visibility = if (skippable) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds the skip confirmation from a shared alert layout, hiding its title and relabelling
     * its button.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogLayout = layoutInflater.inflate(R.layout.metamap_alert_dialog, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()

        dialogLayout.findViewById<View>(R.id.tvTextTitle).visibility = View.GONE
        dialogLayout.findViewById<TextView>(R.id.tvTextDescription).text =
            getString(R.string.metamap_skip_back_alert_description)
        dialogLayout.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).apply {
            text = getString(R.string.metamap_skip_back_alert_button_text)
            isEnabled = true

            setOnClickListener {
                // Dismisses before skipping so the dialog is gone by the time the InProgress state
                // swaps in the spinner.
                dialog.dismiss()
                docSkipVm.skip(group, docPage.document.id)
            }
        }

        dialogLayout.findViewById<ImageView>(R.id.ivClose)
            .setOnClickListener { dialog.dismiss() }
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Hides the actions while a skip is running: INVISIBLE keeps their layout space, while views
     * that setValues removed stay GONE so the layout does not shift.
     */
    private fun showProgressBar() = with(binding) {
        val doc: Document = docPage.document
        val hideButtons = doc is CustomDoc && doc.singleFile

        btnActionPrimary.visibility = if (hideButtons) View.GONE else View.INVISIBLE
        btnActionSecondary.visibility = if (verificationFlow.denyUploadsFromMobileGallery) {
            View.GONE
        } else {
            View.INVISIBLE
        }
        utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        pbProgressUpload.visibility = View.VISIBLE
    }

    /**
     * On a two-sided first page, the middle image shows the front and the end image shows imageRes
     * as the next side; on a back page, the middle shows imageRes and the start image shows the
     * front. Single-sided documents use only ivDocumentImage, showing the front on the first page
     * and imageRes otherwise. The front image is the national ID drawable for both ID cards and
     * driving licences.
     */
    private fun setSideImages(@DrawableRes imageRes: Int, isTwoSided: Boolean) {
        if (isTwoSided) {
            binding.ivDocumentImage.visibility = View.GONE
            binding.ivTwoSidedDocumentMiddleImage.visibility = View.VISIBLE
            binding.ivTwoSidedDocumentStartImage.visibility =
                if (docPage.isFirstPage) View.GONE else View.VISIBLE
            binding.ivTwoSidedDocumentEndImage.visibility =
                if (docPage.isFirstPage) View.VISIBLE else View.GONE

            if (docPage.isFirstPage) {
                binding.ivTwoSidedDocumentMiddleImage.loadImageResource(R.drawable.metamap_ic_national_id_front)
                binding.ivTwoSidedDocumentEndImage.loadImageResource(imageRes)
            } else {
                binding.ivTwoSidedDocumentMiddleImage.loadImageResource(imageRes)
                binding.ivTwoSidedDocumentStartImage.loadImageResource(R.drawable.metamap_ic_national_id_front)
            }
        } else {
            val image = if (docPage.isFirstPage) R.drawable.metamap_ic_national_id_front else imageRes
            binding.ivDocumentImage.loadImageResource(image)
        }
    }
}

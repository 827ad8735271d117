/*
 * Shows a live camera preview with a document outline and lets the user get one page of a document
 * either by taking a photo or by picking an image or PDF from storage, then opens the document
 * preview screen with the result. A photo goes through onPhotoSaved and a picked item through
 * savePickedItem. Both paths decode a scaled, oriented bitmap on the IO dispatcher, write it as a
 * JPEG to a timestamped path, and switch to the main thread to navigate with a DocPageStep. The
 * DocPageStep carries the page, its group, a preview path and the result file path. docPage and
 * group are read lazily from the fragment arguments, so they are only valid once the arguments are
 * attached. The camera error callbacks fall back to launching photo capture again.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentCameraBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.buildImagePath
import com.bravirex.sdk_components.core.utils.buildTimestampedImagePath
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.decodeScaledOriented
import com.bravirex.sdk_components.core.utils.getMaxImageSize
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.core.utils.launchPhotoCapture
import com.bravirex.sdk_components.core.utils.renderPdfPage
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.analyticsMapper.toAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInputDefaults
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds the ImagePicker and PhotoCapture helpers to the camera base class, and supplies the two
 * launchers and latestTmpUri that launchImagePicker and launchPhotoCapture rely on.
 */
internal class DocumentCameraFragment :
    PhotoCameraFragment(R.layout.metamap_fragment_document_camera), ImagePicker, PhotoCapture {

    /**
     * Also used as the screen field of the gallery-button click event sent from onViewCreated.
     */
    override val screenName: String = "documentCamera"

    /**
     * TakePicture passes true only when the camera app saved the image; on false nothing happens
     * and the user stays on this screen.
     */
    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                // The camera app wrote the photo to the temp file that latestTmpUri (the FileProvider's
                // content Uri, whose path is no file path) names.
                latestTmpUri?.let { onPhotoSaved(File(buildImagePath(requireContext(), "temp"))) }
            }
        }

    /**
     * A null uri means the user cancelled, so nothing runs. Copying and decoding run on
     * Dispatchers.IO because they touch files and bitmaps.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            GetContentForMimeTypes().apply {
                // Limits the picker to images and PDFs; PDFs are turned into a page image by
                // renderPdfPage in savePickedItem.
                mimeTypes = arrayOf("image/*", "application/pdf")
            }
        ) { uri ->
            uri?.let { pickedUri ->
                lifecycleScope.launch(Dispatchers.IO) { savePickedItem(pickedUri) }
            }
        }

    /**
     * Runs off the main thread: copies the picked image or PDF, decodes it and opens the preview.
     */
    suspend fun savePickedItem(pickedUri: Uri) {
        // If the copy fails or the fragment is already detached, the method ends quietly without
        // an error screen.
        val file = copyContentToCache(pickedUri) ?: return
        val context = context ?: return

        // The size limit depends on the document id and on whether the copied file is a PDF.
        val maxSize = getMaxImageSize(document.id, file.isPdf())
        val pdfRenderedImageResult = renderPdfPage(context, file, maxSize)
        // When showErrorIfFailure returns true for this result, the method stops here.
        if (showErrorIfFailure(pdfRenderedImageResult)) return
        // For a PDF the rendered page image becomes previewPath; for any other result the copied
        // file is used. In both cases the re-encoded JPEG becomes filePath.
        val renderedDocumentImagePath = if (pdfRenderedImageResult is PdfToImageTransformation.Success) {
            pdfRenderedImageResult.pathToPdf
        } else {
            file.path
        }

        val previewImageResult = decodeScaledOriented(
            getMaxImageSize(document.id, file.isPdf()),
            renderedDocumentImagePath
        )
        if (showErrorIfFailure(previewImageResult)) return

        val resultImagePath = buildTimestampedImagePath(context)
        // The cast holds because showErrorIfFailure returned false for this result just above.
        val resultImage = (previewImageResult as BitmapTransformation.Success).bitmap
        // Writes the bitmap at JPEG quality 100; use closes the stream even if compress throws.
        FileOutputStream(resultImagePath).use { resultImage.compress(Bitmap.CompressFormat.JPEG, 100, it) }

        // Navigation touches the UI, so it has to run on the main thread.
        withContext(Dispatchers.Main) {
            navigation.navigate(
                DocumentPreviewFragment.createDestination(
                    DocPageStep(
                        docPage = this@DocumentCameraFragment.docPage,
                        group = this@DocumentCameraFragment.group,
                        previewPath = renderedDocumentImagePath,
                        filePath = resultImagePath
                    )
                )
            )
        }
    }

    /**
     * Read on first access; the !! throws if ARG_DOC_PAGE is absent, so this must not be touched
     * before arguments are set.
     */
    val docPage by lazy { requireArguments().getParcelable<DocPage<*>>("ARG_DOC_PAGE")!! }

    val document by lazy { docPage.document }

    /**
     * getInt returns 0 when ARG_DOC_GROUP is missing.
     */
    val group by lazy { requireArguments().getInt("ARG_DOC_GROUP") }

    private val binding by viewBinding(MetamapFragmentDocumentCameraBinding::bind)

    override var latestTmpUri: Uri? = null

    /**
     * Starts at 1 and backs lensFacing; onOrientationChanged overwrites it with each orientation
     * value it receives.
     */
    private var captureMode = 1

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Always passes false, so the powered-by view gets the light styling whatever isDarkMode
        // says.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onPermissionDenied(vararg permission: String) {
        // Do not need to handle
        onPermissionRationaleShown()
    }

    /**
     * A permanent denial opens an info screen built for that specific permission.
     */
    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.destinationFor(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A Brazilian driving license gets its own overlay and never a front or back label.
        val isBrazilianLicense = document.isDrivingLicenseInBrazil
        with(binding) {
            // Shutter
            ivActionCaptureImage.setOnClickListener { launchPhotoCapture() }

            // Name
            val overlayTitle = getDocumentLabel(requireContext(), document).let { docFullName ->
                val facePageLabel = when (document) {
                    is DrivingLicense, is NationalId, is CustomDoc ->
                        if (document.isTwoSided && !isBrazilianLicense) {
                            if (docPage.isFirstPage) {
                                R.string.metamap_label_front_side
                            } else {
                                R.string.metamap_label_back_side
                            }
                        } else {
                            null
                        }
                    else -> null
                }?.let { getString(it) }
                if (facePageLabel != null) "$facePageLabel : $docFullName" else docFullName
            }
            val country = document.let {
                // With a region set the line reads "country, region"; otherwise it is the country
                // name, or an empty string when there is no country.
                if (!it.region.isNullOrBlank()) {
                    "${it.country!!.name}, ${it.region}"
                } else {
                    it.country?.name ?: ""
                }
            }
            // The overlay text has two lines: the title, then the country line.
            tvInfoTakeDoc.text = "$overlayTitle\n$country"

            // Overlay
            if (isBrazilianLicense) {
                dcoOverlayBrazilianDL.visibility = View.VISIBLE
                dcoOverlay.visibility = View.INVISIBLE
                dcoOverlayBrazilianDL.documentPreviewImage =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.metamap_ic_dl_br_camera
                    )
            } else {
                dcoOverlayBrazilianDL.visibility = View.INVISIBLE
                dcoOverlay.visibility = View.VISIBLE
                // The document type chooses the outline image. Card types get a front or back
                // image by page, Passport and ProofOfResidency get their own images, and any other
                // type throws IllegalArgumentException during view setup.
                val overlayDrawable: Drawable? = AppCompatResources.getDrawable(
                    requireContext(),
                    when (document) {
                        is DrivingLicense, is NationalId, is CustomDoc ->
                            if (docPage.isFirstPage) {
                                R.drawable.metamap_ic_dl_camera
                            } else {
                                R.drawable.metamap_ic_dl_camera_back
                            }
                        is Passport ->
                            R.drawable.metamap_ic_passport_camera
                        is ProofOfResidency ->
                            R.drawable.metamap_ic_por_camera
                        else ->
                            throw IllegalArgumentException("Unhandled document")
                    }
                )
                dcoOverlay.documentPreviewImage = overlayDrawable
                // The outline image is cleared after 3 seconds. Because it runs in the view
                // lifecycle scope, the job is cancelled if the view is destroyed first. The
                // Brazilian overlay keeps its image.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(3_000)
                    binding.dcoOverlay.documentPreviewImage = null
                }
            }

            // Pick from gallery
            if (verificationFlow.denyUploadsFromMobileGallery) {
                ivActionOpenGallery.visibility = View.GONE
            } else {
                ivActionOpenGallery.visibility = View.VISIBLE
                // Debounced so that quick repeated taps do not open the picker several times; the
                // click is tracked before the picker launches.
                ivActionOpenGallery.setOnDebouncedClickListener {
                    trackEvent(UserActionEvent(Clicked(), screenName, "pickFromGalleryButton"))
                    launchImagePicker()
                }
            }
        }
    }

    override val isReversedHorizontal: Boolean = false

    /**
     * Reads and writes captureMode, so any value set by onOrientationChanged is what the base
     * class sees as lensFacing.
     */
    override var lensFacing: Int
        get() = captureMode
        set(value) { captureMode = value }

    override val previewView: PreviewView get() = binding.pvPreviewView

    /**
     * When the base class reports the camera as ready, this navigates to the hardware error screen
     * with a heading, a description and a retry button.
     */
    override fun onCameraReady() {
        navigation.navigate(
            BaseErrorFragment.createDestination(
                createErrorScreenInputDefaults(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry),
                )
            )
        )
    }

    /**
     * Only while the view exists: re-enables the shutter on the main thread, then falls back to
     * capturing through the camera app.
     */
    override fun onCaptureError(error: ImageCaptureException) {
        view?.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { binding.ivActionCaptureImage.isEnabled = true }
            launchPhotoCapture()
        }
    }

    /**
     * Called with the temp file from the TakePicture callback. view?.let skips all work if the
     * view is already gone.
     */
    override fun onPhotoSaved(file: File) {
        view?.let {
          viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A detached fragment ends the job without navigating anywhere.
            val context = context ?: return@launch
            // The original capture becomes previewPath, and the re-encoded JPEG written below
            // becomes filePath.
            val previewFilePath = file.absolutePath
            val maxSize = getMaxImageSize(document.id, file.isPdf())
            val previewImageResult = decodeScaledOriented(maxSize, previewFilePath)

            if (previewImageResult is BitmapTransformation.Success) {
              val resultImagePath = buildTimestampedImagePath(context)
              val resultImage = previewImageResult.bitmap
              FileOutputStream(resultImagePath).use { resultImage.compress(Bitmap.CompressFormat.JPEG, 100, it) }

              val effectiveDocPage = DocPageStep(
                docPage = docPage,
                group = group,
                previewPath = previewFilePath,
                filePath = resultImagePath
              )
              // The upload event marks the media as obtained from the native camera and is sent
              // just before navigating.
              withContext(Dispatchers.Main) {
                trackEvent(
                  DocumentUploadEvent(
                    uploadState = MediaObtained("nativeCamera"),
                    pageData = docPage.toAnalyticsData(),
                  )
                )
                navigation.navigate(
                  MetamapDestination(
                    actionId = R.id.toDocumentPreview,
                    args = Bundle().apply {
                      putParcelable("ARG_DOC_PAGE", effectiveDocPage)
                      putBoolean("ARG_SHOW_FRAMES", true)
                    })
                )
              }
            } else {
              // A failed decode leads to the generic error screen for
              // MediaVerificationError.OTHER.
              withContext(Dispatchers.Main) {
                navigation.navigate(
                  BaseErrorFragment.createDestination(
                    MediaVerificationError.OTHER.toErrorScreenInputData(requireContext())
                  )
                )
              }
            }
          }
      }
    }

    /**
     * Any camera error falls back to capturing through the camera app.
     */
    override fun onCameraError(error: Exception) {
        launchPhotoCapture()
    }

    /**
     * Stores the orientation in captureMode, which is also what lensFacing returns.
     */
    override fun onOrientationChanged(orientation: Int) {
        captureMode = orientation
    }

    companion object
}

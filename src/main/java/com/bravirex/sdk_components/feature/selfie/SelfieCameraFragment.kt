/*
 * Runs the selfie screen: it shows a CameraX preview, runs face detection on the analysis stream,
 * and shows the capture button only while the detector reports a face it can capture. A photo can
 * arrive from CameraX through onPhotoSaved or from the system camera app through
 * takePhotoResultLauncher. Either way, the file is decoded scaled to 600, written again as a JPEG
 * at a timestamped path, tracked as an analytics event and passed to the preview screen. Capture
 * and camera errors both fall back to launchPhotoCapture. The face detector comes from Koin; its
 * processor is replaced on every camera selection and stopped in onDestroyView.
 */
package com.bravirex.sdk_components.feature.selfie

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentTakeSelfieBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.buildImagePath
import com.bravirex.sdk_components.core.utils.buildTimestampedImagePath
import com.bravirex.sdk_components.core.utils.decodeScaledOriented
import com.bravirex.sdk_components.core.utils.launchPhotoCapture
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetectorProcessor
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInputDefaults
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.android.ext.android.get
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class SelfieCameraFragment : PhotoCameraFragment(R.layout.metamap_fragment_take_selfie), PhotoCapture {

    /**
     * Only valid while the view exists, which is why onCaptureError and onPhotoSaved check view
     * before touching it.
     */
    private val binding by viewBinding(MetamapFragmentTakeSelfieBinding::bind)
    override val screenName: String = "selfieCamera"

    /**
     * Starts on the front lens; isReversedHorizontal reads it, so the preview is mirrored only
     * while the front lens is in use.
     */
    private var currentLensFacing = CameraSelector.LENS_FACING_FRONT
    override var latestTmpUri: Uri? = null

    /**
     * Registered at construction time, because registerForActivityResult must be called before the
     * fragment is created. TakePicture reports true only when the image was written to the given
     * Uri; false does nothing and leaves the screen as it was.
     */
    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) onSuccessTakePhoto(latestTmpUri)
        }

    /**
     * Resolved from Koin on first access, which is either onCameraSelected or onDestroyView.
     */
    private val faceDetector: FaceDetector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<FaceDetector>()
    }

    /**
     * The camera app wrote the photo to the temp file that launchPhotoCapture handed it.
     */
    private fun onSuccessTakePhoto(uri: Uri?) {
        // The Uri is only checked for null. The file is rebuilt from buildImagePath with "temp",
        // so it has to be the same path that latestTmpUri was created for.
        if (uri != null) onPhotoSaved(File(buildImagePath(requireContext(), "temp")))
    }

    fun navigateToSelfiePreview(path: String, source: MediaSource) {
        // Records the media source's value under "selfie" before navigating; the preview screen
        // gets the JPEG path under the "ARG_PATH" key.
        trackEvent(BiometryUploadEvent(MediaObtained(source.value), "selfie"))
        navigation.navigate(
            MetamapDestination(
                actionId = R.id.toSelfiePreview,
                args = Bundle().apply { putString("ARG_PATH", path) }
            )
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false) // isDarkMode is ignored on this screen
    }

    override fun onDestroyView() {
        // The detected-face callback writes to binding.ivActionCapture, so processing is stopped
        // and the callback cleared before super tears the view down.
        with(faceDetector) {
            processor?.processingStopped = true
            processor?.faceDetectedCallback = null
        }
        super.onDestroyView()
    }

    override fun onPermissionDenied(vararg permission: String) {
        // An ordinary denial shows the rationale; only a permanent denial goes to the permission
        // info screen for that permission.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.destinationFor(permission))
    }

    // region Camera Setup and Capturing
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Both buttons use the same listener class and are told apart only by the int
            // argument.
            ivActionCapture.setOnClickListener(SelfieCameraClickListener(this@SelfieCameraFragment, 0))
            ivActionRotateCamera.setOnClickListener(SelfieCameraClickListener(this@SelfieCameraFragment, 1))
        }
    }

    override val isReversedHorizontal: Boolean get() = currentLensFacing == CameraSelector.LENS_FACING_FRONT
    override var lensFacing: Int
        get() = currentLensFacing
        set(value) { currentLensFacing = value }
    override val previewView: PreviewView get() = binding.pvPreviewView

    override fun onCameraReady() {
        navigation.navigate(
            destination = BaseErrorFragment.createDestination(
                input = createErrorScreenInputDefaults(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry)
                )
            )
        )
    }

    override fun onCaptureError(e: ImageCaptureException) {
        if (view != null) {
            // launchWhenCreated waits until the view lifecycle is at least CREATED before
            // re-enabling the button; the system camera is then opened as a fallback.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated { binding.ivActionCapture.isEnabled = true }
            launchPhotoCapture()
        }
    }

    override fun onPhotoSaved(imageFile: File) {
        if (view != null) {
            // Runs on IO because decoding and compressing are blocking file work. The context is
            // checked because the fragment can detach while the coroutine is running.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val ctx = context ?: return@launch

                val outputPath = imageFile.absolutePath
                // Any result other than Success leads to the generic OTHER error screen below.
                val scaledBitmap = decodeScaledOriented(600, outputPath)
                if (scaledBitmap is BitmapTransformation.Success) {
                    val dstPath = buildTimestampedImagePath(ctx)
                    // use closes the stream even if compress throws; quality 100 keeps the scaled
                    // bitmap at full JPEG quality.
                    FileOutputStream(dstPath).use { stream ->
                        scaledBitmap.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }

                    // Back on Main because binding and navigation touch the UI.
                    withContext(Dispatchers.Main) {
                        binding.ivActionCapture.isEnabled = true
                        navigateToSelfiePreview(dstPath, MediaSource.NATIVE_CAMERA)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        val errorData = MediaVerificationError.OTHER.toErrorScreenInputData(requireContext())
                        navigation.navigate(
                            destination = BaseErrorFragment.createDestination(errorData)
                        )
                    }
                }
            }
        }
    }

    override fun onCameraError(e: Exception) {
        // Every camera error falls back to the external camera app.
        launchPhotoCapture()
    }

    override fun onCameraSelected(cameraSelector: CameraSelector) {
        with(faceDetector) {
            // Tells the old processor's callback false, which hides the capture button before that
            // processor is replaced.
            processor?.faceDetectedCallback?.invoke(false)
            processor = FaceDetectorProcessor()
            processor?.lastProcessedMillis = System.currentTimeMillis()

            // The analyzer runs on the main executor and hands each frame to launchProcessing.
            val analyzer: ImageAnalysis = ImageAnalysis.Builder().build()
                .also {
                    it.setAnalyzer(
                        ContextCompat.getMainExecutor(application),
                        ImageAnalysis.Analyzer(::launchProcessing)
                    )
                }
            // Bound to the fragment's own lifecycle, not viewLifecycleOwner, together with the
            // chosen selector.
            cameraProvider?.bindToLifecycle(this@SelfieCameraFragment, cameraSelector, analyzer)
        }

        // Set after the new processor is created, so that only the new one can change the button.
        // INVISIBLE keeps the button's layout space while it is hidden.
        faceDetector.processor?.faceDetectedCallback = { canCapture ->
            binding.ivActionCapture.visibility = if (canCapture) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        currentLensFacing = orientation
    }

    // endregion

    companion object
}

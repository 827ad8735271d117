/*
 * Base fragment for taking photos with CameraX. Once the view is created, a posted task records
 * the preview's display and checks the camera permission. It then either binds a preview and a
 * capture use case for the chosen lens or asks for the permission. takePhoto saves a timestamped
 * JPEG and reports the result through abstract callbacks, while a display listener keeps the
 * capture rotation in step with the screen. onDestroyView stops the executor, removes the listener
 * and unbinds the camera.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.google.android.material.sidesheet.SwitchingListener
import com.google.firebase.firestore.core.SwitchingTask
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class PhotoCameraFragment(
    @LayoutRes layoutId: Int
) : BaseVerificationFragment(layoutId), CameraPermissionFragment {

    /**
     * Whether the resulting photo should be flipped horizontally.
     */
    abstract val isReversedHorizontal: Boolean

    /**
     * Must be LENS_FACING_FRONT or LENS_FACING_BACK; any other value makes selectCameraIndex throw
     * when the camera opens.
     */
    abstract var lensFacing: Int

    /**
     * Null until the camera is bound, and replaced on every bind.
     */
    var imageCapture: ImageCapture? = null
    var camera: Camera? = null
    /**
     * Created in onViewCreated, so takePhoto and onDestroyView need the view to have been created
     * first.
     */
    private lateinit var cameraExecutor: ExecutorService

    abstract val previewView: PreviewView

    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Stays -1 until step 0 of PhotoCameraTask sets it, so display changes before then are
     * ignored.
     */
    var displayId: Int = -1

    /**
     * Lazy, and first touched in onViewCreated, when requireContext is sure to succeed.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    private val displayListener = object : DisplayManager.DisplayListener {

        override fun onDisplayAdded(displayId: Int) {
        }

        override fun onDisplayRemoved(displayId: Int) {
        }

        override fun onDisplayChanged(displayId: Int) {
            val view = view
            // Only the display showing the preview updates the capture rotation, so saved photos
            // follow the current orientation.
            if (view != null && displayId == this@PhotoCameraFragment.displayId) {
                val rotation = view.display?.rotation
                Log.d(TAG, "Rotation changed: $rotation")
                if (rotation != null) {
                    imageCapture?.targetRotation = rotation
                }
            }
        }
    }

    // A granted permission binds the camera (SwitchingListener kind 3 hands the provider future to SwitchingTask kind 1); a
    // denial goes to onPermissionDenied, or to onPermissionPermanentlyDenied once the system no
    // longer shows the prompt.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { SwitchingListener(this, 3).onActivityResult(it) }

    fun takePhoto() {
        // Returns without doing anything before the camera has been bound.
        val imageCapture = this.imageCapture ?: return
        val directory = AppFileManager.getOutputDirectory(requireContext())
        // Locale.US keeps the name's digits the same whatever the device language is.
        val fileName = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            .format(System.currentTimeMillis()) + ".jpg"
        val file = File("$directory/$fileName")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file)
                .setMetadata(ImageCapture.Metadata().apply {
                    isReversedHorizontal = this@PhotoCameraFragment.isReversedHorizontal
                })
                .build(),
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    onCaptureError(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    onPhotoSaved(file)
                }
            }
        )
        // The flash starts as soon as the capture is requested, without waiting for the file to be
        // saved.
        flashAnimation()
    }

    private fun flashAnimation() {
        // After 100 ms, step 1 whitens the view's foreground, and step 2 clears it 50 ms later.
        view?.postDelayed(PhotoCameraTask(this, 1), 100)
    }

    override fun checkPermissionAndOpenCamera() {
        val context = requireContext()
        if (context.hasCameraPermission()) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            // Runs on the main thread (SwitchingTask kind 1). A binding failure goes to onCameraError; no
            // camera at all goes to onCameraReady.
            cameraProviderFuture.addListener(SwitchingTask(1, this, cameraProviderFuture), ContextCompat.getMainExecutor(requireContext()))
        } else {
            // The answer comes back through permissionLauncher's callback.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    open fun onPermissionRationaleShown() {
        checkPermissionAndOpenCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The executor must exist before step 0 is posted, because binding and capture depend on
        // it.
        cameraExecutor = Executors.newSingleThreadExecutor()
        displayManager.registerDisplayListener(displayListener, null)
        // Posting defers step 0 until previewView is attached, so its display can be read.
        previewView.post(PhotoCameraTask(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // shutdown lets a capture that is already queued finish but accepts no new ones.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        cameraProvider?.unbindAll()
        // Clearing the provider stops a later teardown from unbinding a stale instance.
        cameraProvider = null
    }

    private fun openCamera(cameraProvider: ProcessCameraProvider) {
        val cameraSelector = run {
            // An index of -1 throws here, and the exception goes to the caller.
            val cameraIndex = cameraProvider.selectCameraIndex(lensFacing)
            // Index 0 or 1 names the lens that was actually found, which may differ from
            // lensFacing when only the other lens exists.
            when (cameraIndex) {
                0 -> CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build()
                1 -> CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()
                else -> throw IllegalStateException("Camera not found for lens facing: $lensFacing")
            }
        }
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }

        // A new capture use case is built on every open and replaces the one takePhoto reads.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        try {
            // Unbinding first means a repeated open starts with no use cases bound.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )
            // onCameraSelected runs before onCameraReady, and an exception thrown from either one
            // also ends up in onCameraError.
            onCameraSelected(cameraSelector)
            onCameraReady()
        } catch (e: Exception) {
            onCameraError(e)
        }
    }

    open fun onCameraSelected(selector: CameraSelector) {}

    abstract fun onCameraError(e: Exception)

    abstract fun onCameraReady()

    abstract fun onPermissionDenied(vararg permissions: String)

    abstract fun onPermissionPermanentlyDenied(permission: String)

    abstract fun onPhotoSaved(file: File)

    abstract fun onCaptureError(exc: ImageCaptureException)

    abstract fun onOrientationChanged(angle: Int)

    companion object {

        private val TAG = PhotoCameraFragment::class.java.simpleName

    }

}

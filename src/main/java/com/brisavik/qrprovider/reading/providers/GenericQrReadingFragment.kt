package com.brisavik.qrprovider.reading.providers

import android.Manifest
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import android.view.SurfaceView
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brisavik.commerces.fragments.DeferredFragmentAction
import com.google.android.material.sidesheet.SwitchingListener
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Base of the QR reading screens: the camera surface they show once the camera may start, the value last
 * scanned and what to do with it. The camera permission is asked for when the screen's view is made; once held,
 * the back camera's preview frames are read until a QR code is found, which goes to [onSuccessOperation].
 */
abstract class GenericQrReadingFragment : Fragment(), Camera.PreviewCallback {
    lateinit var cameraSurfaceView: SurfaceView
    var onSuccessOperation: (String) -> Unit = {}
    var scannedValue: String = ""
    var camera: Camera? = null
        private set
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { SwitchingListener(this, 21).onActivityResult(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraPermission.launch(Manifest.permission.CAMERA)
    }

    /** Shows the camera surface and reads the back camera's preview, if the device has a back camera. */
    fun startCamera() {
        cameraSurfaceView.isVisible = true
        if (camera != null) return
        val back = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.CameraInfo().apply { Camera.getCameraInfo(it, this) }.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: return
        camera = Camera.open(back).apply {
            setPreviewDisplay(cameraSurfaceView.holder)
            setPreviewCallback(this@GenericQrReadingFragment)
            startPreview()
        }
    }

    /** A frame's QR code (NV21 luminance) stops the camera and is handed on, on the main thread. */
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = camera.parameters.previewSize
        val frame = BinaryBitmap(HybridBinarizer(
            PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)))
        scannedValue = try {
            QRCodeReader().decode(frame).text
        } catch (e: ReaderException) {
            return
        }
        stopCamera()
        Handler(Looper.getMainLooper()).post(DeferredFragmentAction(this, 7))
    }

    private fun stopCamera() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onDestroyView() {
        stopCamera()
        super.onDestroyView()
    }

    /** Leaves the reading: back over it and the screen that opened it. */
    fun popTwoStack() {
        repeat(2) { findNavController().popBackStack() }
    }
}

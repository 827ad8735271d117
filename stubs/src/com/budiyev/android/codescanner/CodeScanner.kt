// Stand-in for com.budiyev.android:code-scanner (not served by any registry), with only the members the app calls:
// startPreview opens the chosen camera (android.hardware.Camera) on the view's preview surface and decodes each
// preview frame's luminance (NV21) with ZXing in the set formats. A decoded code goes to the DecodeCallback on the main
// thread (the library calls it from its decoder thread) and, in SINGLE mode, ends the preview and releases the camera;
// a camera that can't be opened goes to the ErrorCallback. releaseResources ends the preview and releases the camera.
package com.budiyev.android.codescanner

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

class CodeScanner(val context: Context, val scannerView: CodeScannerView) : Camera.PreviewCallback {
    private var cameraId = CAMERA_BACK
    private var decodeCallback: DecodeCallback? = null
    private var errorCallback: ErrorCallback? = null
    internal var camera: Camera? = null
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var scanMode = ScanMode.SINGLE
    var isAutoFocusEnabled = false
    var isFlashEnabled = false

    fun setCamera(cameraId: Int) {
        this.cameraId = cameraId
    }

    fun setDecodeCallback(callback: DecodeCallback?) {
        decodeCallback = callback
    }

    fun setErrorCallback(callback: ErrorCallback?) {
        errorCallback = callback
    }

    /** Opens the camera (CAMERA_BACK: the first back-facing one) and reads its preview frames. */
    fun startPreview() {
        if (camera != null) return
        try {
            val id = if (cameraId >= 0) cameraId else (0 until Camera.getNumberOfCameras()).first {
                Camera.CameraInfo().apply { Camera.getCameraInfo(it, this) }.facing == Camera.CameraInfo.CAMERA_FACING_BACK
            }
            camera = Camera.open(id).apply {
                setPreviewDisplay(scannerView.previewView.holder)
                setPreviewCallback(this@CodeScanner)
                startPreview()
            }
        } catch (e: Exception) {
            errorCallback?.onError(e)
        }
    }

    /** Ends the preview and lets go of the camera; a later startPreview opens it again. */
    fun releaseResources() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = camera.parameters.previewSize
        val frame = BinaryBitmap(HybridBinarizer(
            PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)))
        val result = try {
            MultiFormatReader().decode(frame, mapOf(DecodeHintType.POSSIBLE_FORMATS to formats))
        } catch (e: ReaderException) {
            return
        }
        if (scanMode == ScanMode.SINGLE) releaseResources()
        Handler(Looper.getMainLooper()).post { decodeCallback?.onDecoded(result) }
    }

    companion object {
        const val CAMERA_BACK = -1
        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}

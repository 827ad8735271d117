// Stand-in for com.budiyev.android:code-scanner (not served by any registry): the camera is a device that this
// host lacks, so the scanner keeps its settings and callbacks and opens no preview. Only the members the app calls.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat

class CodeScanner(val context: Context, val scannerView: CodeScannerView) {
    private var camera = CAMERA_BACK
    private var decodeCallback: DecodeCallback? = null
    private var errorCallback: ErrorCallback? = null
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var scanMode = ScanMode.SINGLE
    var isAutoFocusEnabled = false
    var isFlashEnabled = false

    fun setCamera(cameraId: Int) {
        camera = cameraId
    }

    fun setDecodeCallback(callback: DecodeCallback?) {
        decodeCallback = callback
    }

    fun setErrorCallback(callback: ErrorCallback?) {
        errorCallback = callback
    }

    /** No camera here: no frames arrive, so the callbacks are only called by whoever decodes for the app. */
    fun startPreview() = Unit

    companion object {
        const val CAMERA_BACK = -1
        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}

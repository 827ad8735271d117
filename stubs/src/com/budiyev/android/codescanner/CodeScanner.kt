// Stand-in for com.budiyev.android:code-scanner (not served by any registry): the camera is a device that this
// host lacks, so the scanner keeps its settings and callbacks and opens no preview. Only the members the app calls.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat

class CodeScanner(val context: Context, val scannerView: CodeScannerView) {
    var camera = CAMERA_BACK
        private set
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var scanMode = ScanMode.SINGLE
    var isAutoFocusEnabled = false
    var isFlashEnabled = false
    var decodeCallback: DecodeCallback? = null
        private set
    var errorCallback: ErrorCallback? = null
        private set
    var isPreviewActive = false
        private set

    fun setCamera(cameraId: Int) {
        camera = cameraId
    }

    fun setDecodeCallback(callback: DecodeCallback?) {
        decodeCallback = callback
    }

    fun setErrorCallback(callback: ErrorCallback?) {
        errorCallback = callback
    }

    fun startPreview() {
        isPreviewActive = true
    }

    companion object {
        const val CAMERA_BACK = -1
        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}

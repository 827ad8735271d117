package com.brisavik.qrprovider.reading.providers

import androidx.navigation.fragment.findNavController
import android.view.SurfaceView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

/**
 * Base of the QR reading screens: the camera surface they show once the camera may start, the value last
 * scanned and what to do with it.
 */
abstract class GenericQrReadingFragment : Fragment() {
    lateinit var cameraSurfaceView: SurfaceView
    var onSuccessOperation: (String) -> Unit = {}
    var scannedValue: String = ""

    fun startCamera() {
        cameraSurfaceView.isVisible = true
    }

    /** Leaves the reading: back over it and the screen that opened it. */
    fun popTwoStack() {
        repeat(2) { findNavController().popBackStack() }
    }
}

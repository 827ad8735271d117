/*
 * Picks a camera index for a requested lens facing, falling back to the other lens when the
 * requested one is missing: 1 stands for back, 0 for front and -1 for neither.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

fun ProcessCameraProvider.selectCameraIndex(lensFacing: Int): Int {
    return when (lensFacing) {
        // Example: a back request on a device with only a front camera fails the first check and
        // returns 0.
        CameraSelector.LENS_FACING_BACK -> when {
            hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> 1
            hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> 0
            else -> -1
        }
        CameraSelector.LENS_FACING_FRONT -> when {
            hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> 0
            hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> 1
            else -> -1
        }
        else -> error("Camera lens facing cannot have other value than 0 or 1")
    }
}

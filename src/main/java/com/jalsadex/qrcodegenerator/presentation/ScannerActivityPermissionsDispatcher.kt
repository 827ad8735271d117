/*
 * Carries out the camera permission flow for ScannerActivity: initCameraWithPermissionCheck starts
 * the camera, shows the rationale, or requests the permission. onRequestPermissionsResult then
 * routes the grant result to one of the activity's annotated methods.
 */
@file:JvmName("ScannerActivityPermissionsDispatcher")

package com.jalsadex.qrcodegenerator.presentation

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_INITCAMERA = 0

internal val PERMISSION_INITCAMERA = arrayOf(Manifest.permission.CAMERA)

fun ScannerActivity.initCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITCAMERA))
        initCamera()
    else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITCAMERA))
            showRationaleForCamera(ScannerActivityInitCameraPermissionRequest(this))
        else
            ActivityCompat.requestPermissions(
                this,
                PERMISSION_INITCAMERA,
                REQUEST_INITCAMERA
            )
    }
}

fun ScannerActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        // A grant starts the camera. A denial while a rationale may still be shown counts as a
        // plain denial. A denial with no rationale allowed is treated as never ask again. Other
        // request codes are ignored.
        REQUEST_INITCAMERA -> when {
            PermissionUtils.verifyPermissions(*grantResults) -> initCamera()
            PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITCAMERA) -> onCameraDenied()
            else -> onCameraNeverAskAgain()
        }
    }
}

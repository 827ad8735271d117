/*
 * Lets the rationale step continue or abandon the camera request: proceed asks for the permission
 * again and cancel reports a denial. The weak reference keeps a finished activity from being held,
 * and each call does nothing once it is gone.
 */
package com.jalsadex.qrcodegenerator.presentation

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

@Suppress("NAME_SHADOWING")
internal class ScannerActivityInitCameraPermissionRequest(target: ScannerActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<ScannerActivity> = WeakReference<ScannerActivity>(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_INITCAMERA,
            0
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }

}

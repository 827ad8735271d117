package com.bravirex.sdk_components.featue_common.ui.camera

/**
 * A camera screen: opens the camera once its permission is granted.
 */
interface CameraPermissionFragment {
    fun checkPermissionAndOpenCamera()
}

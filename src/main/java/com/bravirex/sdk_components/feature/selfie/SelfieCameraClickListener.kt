/*
 * Handles clicks on the selfie camera screen, with each listener instance bound to one fixed
 * action code. The capture action disables the tapped view, logs an analytics event and asks the
 * fragment to take a photo. Any other code flips the fragment's lens between front and back and
 * reopens the camera through its permission check.
 */
package com.bravirex.sdk_components.feature.selfie

import android.view.View
import androidx.camera.core.CameraSelector
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent

internal class SelfieCameraClickListener(
    private val cameraFragment: SelfieCameraFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Action 0 captures a photo; any other value switches the camera lens.
        when (action) {
            0 -> {
                // Disabling the view blocks repeat taps while a capture is pending, and nothing in
                // this listener re-enables it.
                view.isEnabled = false
                trackEvent(UserActionEvent(Clicked(), cameraFragment.screenName, "capturePhotoButton"))
                // The activity is null once the fragment is detached, so run skips takePhoto in
                // that case.
                cameraFragment.activity?.run { cameraFragment.takePhoto() }
            }

            else -> {
                // Only a front lens turns into back; any other value, including back, becomes
                // front.
                cameraFragment.lensFacing =
                    if (cameraFragment.lensFacing == CameraSelector.LENS_FACING_FRONT) {
                        CameraSelector.LENS_FACING_BACK
                    } else {
                        CameraSelector.LENS_FACING_FRONT
                    }
                cameraFragment.checkPermissionAndOpenCamera()
            }
        }
    }
}

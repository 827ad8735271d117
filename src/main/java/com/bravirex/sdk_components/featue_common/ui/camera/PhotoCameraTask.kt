package com.bravirex.sdk_components.featue_common.ui.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * step: 0 opens the camera, 1 sets the flash and schedules step 2, and any other value
 * clears it.
 */
class PhotoCameraTask(val fragment: PhotoCameraFragment, val step: Int): Runnable {
    override fun run() {
        when(step){
            // Remembers the preview's display and opens the camera
            0 -> {
                fragment.displayId = fragment.previewView.display.displayId
                fragment.checkPermissionAndOpenCamera()
            }
            // Shows a white flash and clears it shortly after
            1->{
                // The view may be gone when this runs, so every access is null-safe.
                fragment.view?.foreground = ColorDrawable(Color.WHITE)
                fragment.view?.postDelayed(PhotoCameraTask(fragment, 2), 50)
            }
            else->{
                fragment.view?.foreground = null
            }

        }

    }

}

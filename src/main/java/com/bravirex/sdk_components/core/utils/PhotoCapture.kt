package com.bravirex.sdk_components.core.utils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/**
 * A screen that takes a photo through the system camera app (launchPhotoCapture).
 */
internal interface PhotoCapture {
    val takePhotoResultLauncher: ActivityResultLauncher<Uri>

    /** Where the camera app writes the photo that launchPhotoCapture() asked for. */
    var latestTmpUri: Uri?
}

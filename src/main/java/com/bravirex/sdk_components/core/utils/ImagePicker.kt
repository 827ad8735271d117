package com.bravirex.sdk_components.core.utils

import androidx.activity.result.ActivityResultLauncher

/**
 * A screen that lets the user pick an image from the gallery (launchImagePicker).
 */
internal interface ImagePicker {
    val itemPickResultLauncher: ActivityResultLauncher<String>
}

/*
 * Result of decodeScaledOriented: either the decoded bitmap or a marker for an image that is too
 * small or could not be decoded.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.Bitmap

sealed class BitmapTransformation {
    object SmallImageError : BitmapTransformation()
    object BitmapDecodingError : BitmapTransformation()
    data class Success(val bitmap: Bitmap) : BitmapTransformation()
}

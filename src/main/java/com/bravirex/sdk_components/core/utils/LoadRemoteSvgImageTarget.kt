/*
 * A Coil target that shows the loaded drawable in the given ImageView. Its start and error
 * callbacks leave the current image as it is.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target

internal class LoadRemoteSvgImageTarget(private val imageView: ImageView) : Target {
    override fun onStart(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    override fun onError(drawable: Drawable?) {}
}

/*
 * A Coil target whose start and error callbacks do nothing.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.drawable.Drawable
import coil.target.Target

internal class LoadRemoteImageTarget : Target {
    override fun onStart(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable) {
        throw NullPointerException()
    }

    override fun onError(drawable: Drawable?) {}
}

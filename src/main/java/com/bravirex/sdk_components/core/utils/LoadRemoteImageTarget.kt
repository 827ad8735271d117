package com.bravirex.sdk_components.core.utils

import android.graphics.drawable.Drawable
import coil.target.Target

internal class LoadRemoteImageTarget : Target {
    override fun b(drawable: Drawable?) {}

    override fun a(drawable: Drawable) {
        // Every member ignores the drawable except a, which always throws NullPointerException.
        throw NullPointerException()
    }

    override fun c(drawable: Drawable?) {}
}

/*
 * View, permission, file and JSON helpers. The video helper scales a TextureView so the video
 * fills it, and the click helper wraps clicks in ThrottledClickListener with a one-second
 * interval.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.view.TextureView
import android.view.View
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal fun TextureView.fitVideoToView(
    mp: MediaPlayer,
    flipped: Boolean,
) {
    val scaleX = (if (flipped) -1f else 1f)
    val videoAspectRatio = mp.videoWidth.toFloat() / mp.videoHeight.toFloat()
    val viewAspectRatio = width.toFloat() / height.toFloat()
    // For a 1920x1080 video in a 1080x1080 view the ratio is 1.78, so scaleX becomes 1.78, or
    // -1.78 when flipped. A 1080x1920 video gives 0.5625, so scaleY becomes 1.78. The view must be
    // laid out and the video size known, since zero sizes give infinite or NaN ratios.
    val ratio = videoAspectRatio / viewAspectRatio
    if (ratio >= 1) {
        // video is wider than view, scale in width
        this.scaleX = scaleX * ratio
    } else {
        // video is higher than view, scale in height
        this.scaleY = 1 / ratio
        this.scaleX = scaleX
    }
}

internal fun View.setOnDebouncedClickListener(
    onClick: (view: View) -> Unit,
) {
    val view = this
    // Each call creates its own LongRef, so views never share a last-click time.
    val lastClickTime = Ref.LongRef()
    view.setOnClickListener(
        ThrottledClickListener(
            intervalMillis = 1_000L,
            lastClickTime = lastClickTime,
            listener = onClick
        )
    )
}

internal fun Context.hasCameraPermission() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.CAMERA
) == PackageManager.PERMISSION_GRANTED

internal fun Context.hasRecordAudioPermission() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.RECORD_AUDIO
) == PackageManager.PERMISSION_GRANTED

internal fun File.isPdf() = extension == "pdf"

internal fun getJsonValueOrNull(key: String, json: JSONObject): Any? {
    // A key that holds JSON null returns JSONObject.NULL, not null; only an absent key returns
    // null.
    return if (json.has(key)) json.get(key) else null
}

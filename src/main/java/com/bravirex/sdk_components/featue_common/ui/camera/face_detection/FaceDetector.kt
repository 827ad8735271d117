/*
 * Hands each camera frame to the current processor inside a coroutine on the default dispatcher,
 * so analysis never runs on the calling thread; nothing happens while processor is null.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.app.Application

import androidx.camera.core.ImageProxy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FaceDetector(val application: Application) {
    var processor: FaceDetectorProcessor? = null
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    fun launchProcessing(image: ImageProxy) {
        scope.launch { processor?.processImageProxy(image) }
    }
}

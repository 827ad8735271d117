/*
 * Decides whether each camera frame shows a face and reports changes to a callback on the main
 * thread. Each frame becomes a rotated RGB_565 bitmap and is checked by the platform detector for
 * at most one face against a confidence threshold. State kept across frames throttles the work,
 * remembers the last reported result and switches to a fallback after a conversion failure.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.FaceDetector as MediaFaceDetector

import androidx.camera.core.ImageProxy

import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.toNv21

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceDetectorProcessor {
    /**
     * Set when a frame fails to convert; the next call then reports a face without detecting,
     * unless one is already reported.
     */
    private var useFallback = false
    /**
     * Frames arriving within FACE_PROCESSING_THRESHOLD_MS of this are closed unprocessed: last
     * 800, now 1000 gives 200 < 300, so the frame is skipped.
     */
    var lastProcessedMillis: Long = 0
    /**
     * Last value sent to the callback, so the callback fires only when it changes.
     */
    private var faceDetected = false
    var processingStopped: Boolean = false
    var faceDetectedCallback: ((Boolean) -> Unit)? = null

    suspend fun processImageProxy(imageProxy: ImageProxy) {
        // After a decoding failure a face is reported once without detection
        if (useFallback && !faceDetected) {
            faceDetected = true
            withContext(Dispatchers.Main) {
                faceDetectedCallback?.invoke(true)
            }
            imageProxy.close()
            return
        }

        if (processingStopped) {
            imageProxy.close()
            return
        }

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastProcessedMillis < FACE_PROCESSING_THRESHOLD_MS) {
            imageProxy.close()
            return
        }

        val mediaImage = imageProxy.image ?: return
        val imageRotation = imageProxy.imageInfo.rotationDegrees

        // NV21 frame -> JPEG -> rotated RGB_565 bitmap, as required by the platform face detector
        val transformation = runCatching {
            val nv21 = mediaImage.toNv21()
            val yuvImage = YuvImage(nv21, ImageFormat.NV21, mediaImage.width, mediaImage.height, null)
            val stream = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, stream)
            val jpegBytes = stream.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
            val matrix = Matrix()
            matrix.setRotate(imageRotation.toFloat())
            // Rotating by rotationDegrees turns the bitmap upright; createBitmap may return its
            // source unchanged, so recycling happens only when a new bitmap was made.
            val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (bitmap != result) {
                bitmap.recycle()
            }
            BitmapTransformation.Success(result.copy(Bitmap.Config.RGB_565, false))
        }.getOrElse { BitmapTransformation.BitmapDecodingError }

        if (transformation is BitmapTransformation.Success) {
            // Room for one face; with no face found the slot stays null and confidence becomes 0.
            val faces = arrayOfNulls<MediaFaceDetector.Face>(1)
            MediaFaceDetector(
                transformation.bitmap.width,
                transformation.bitmap.height,
                1
            ).findFaces(transformation.bitmap, faces)
            val confidence = faces.firstOrNull()?.confidence() ?: 0.0f
            // Only a successful detection restarts the throttle window.
            lastProcessedMillis = System.currentTimeMillis()
            // Only a confidence strictly above 0.3 counts as a face.
            val nowFaceDetected = confidence > FACE_DETECTION_CONFIDENCE_THRESHOLD
            if (faceDetected != nowFaceDetected) {
                faceDetected = nowFaceDetected
                withContext(Dispatchers.Main) {
                    faceDetectedCallback?.invoke(nowFaceDetected)
                }
            }
        } else {
            // No callback here; the next call takes the fallback branch.
            useFallback = true
        }

        imageProxy.close()
    }

    companion object {
        private const val FACE_DETECTION_CONFIDENCE_THRESHOLD = 0.3f
        private const val FACE_PROCESSING_THRESHOLD_MS: Long = 300
    }
}

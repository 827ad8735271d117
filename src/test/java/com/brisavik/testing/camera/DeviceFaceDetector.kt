package com.brisavik.testing.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.YuvImage
import android.media.FaceDetector
import java.io.OutputStream
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-in for the device's face detection (the native engine behind android.media.FaceDetector, which Robolectric, the
 * host, lacks: there it finds nothing): a Robolectric shadow of the engine's calls, hence in the tests (list it in a test's
 * `@Config(shadows)`); the framework's own findFaces runs over it. It finds a face where the bitmap holds an upright face:
 * a skin-toned blob that fills about an ellipse's share of its box, taller than wide and at least a fifth of the frame's
 * width, with a dark eye in each half of its upper part. Its confidence is how well the blob fits an ellipse, times how
 * level its eyes are. A frame without skin tones (the stand-in camera's plain grey) holds no face. [drawFace] draws the
 * face of someone in front of [DeviceCamera].
 */
@Implements(FaceDetector::class)
class ShadowDeviceFaceDetector {
    private var confidences = emptyList<Float>()

    @Implementation
    protected fun fft_initialize(width: Int, height: Int, maxFaces: Int) = 0

    @Implementation
    protected fun fft_detect(bitmap: Bitmap): Int {
        confidences = listOfNotNull(detect(bitmap))
        return confidences.size
    }

    @Implementation
    protected fun fft_get_face(face: FaceDetector.Face, index: Int) {
        ReflectionHelpers.setField(face, "mConfidence", confidences[index])
    }

    private fun detect(bitmap: Bitmap): Float? {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        var left = w; var top = h; var right = -1; var bottom = -1; var skin = 0
        pixels.forEachIndexed { i, pixel ->
            if (isSkin(pixel)) {
                left = min(left, i % w); right = max(right, i % w); top = min(top, i / w); bottom = max(bottom, i / w); skin++
            }
        }
        val width = right - left + 1
        val height = bottom - top + 1
        if (skin == 0 || width < w / 5 || height < width || height > 2 * width) return null
        val fit = 1 - abs(skin.toDouble() / (width * height) - PI / 4) / (PI / 4)
        // Each eye: the dark pixels in its half of the blob's upper half, by their mean row.
        val eyes = listOf(left until left + width / 2, left + width / 2..right).map { columns ->
            var count = 0; var rows = 0L
            for (y in top until top + height / 2) for (x in columns) {
                val pixel = pixels[y * w + x]
                if (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114 < 80_000) { count++; rows += y }
            }
            if (count < width * width / 400) return null
            rows.toDouble() / count
        }
        val level = 1 - abs(eyes[0] - eyes[1]) / (height / 2.0)
        return (fit * level).toFloat().coerceAtLeast(0f)
    }

    /** A skin tone (a common RGB rule: reddish, neither grey nor dark). */
    private fun isSkin(pixel: Int): Boolean {
        val r = Color.red(pixel); val g = Color.green(pixel); val b = Color.blue(pixel)
        return r > 95 && g > 40 && b > 20 && r - min(g, b) > 15 && r - g > 15 && r > b
    }
}

/**
 * Stand-in for the device's YUV-to-JPEG encoder (native, behind YuvImage.compressToJpeg, which Robolectric lacks: its
 * stream stays empty), which the face detection's frames pass through: a Robolectric shadow, hence in the tests. It turns
 * the NV21 image's rectangle into RGB (JPEG's full-range BT.601) and compresses that with the graphics' JPEG encoder.
 */
@Implements(YuvImage::class)
class ShadowDeviceYuvImage {
    companion object {
        @JvmStatic
        @Implementation
        fun nativeCompressToJpeg(yuv: ByteArray, format: Int, width: Int, height: Int, offsets: IntArray, strides: IntArray,
                                 quality: Int, stream: OutputStream, storage: ByteArray): Boolean {
            if (format != ImageFormat.NV21) return false
            val pixels = IntArray(width * height)
            for (row in 0 until height) for (column in 0 until width) {
                val luma = yuv[offsets[0] + row * strides[0] + column].toInt() and 0xff
                val chroma = offsets[1] + row / 2 * strides[1] + column / 2 * 2
                val v = (yuv[chroma].toInt() and 0xff) - 128
                val u = (yuv[chroma + 1].toInt() and 0xff) - 128
                pixels[row * width + column] = Color.rgb((luma + 1.402 * v).toInt().coerceIn(0, 255),
                    (luma - 0.344 * u - 0.714 * v).toInt().coerceIn(0, 255), (luma + 1.772 * u).toInt().coerceIn(0, 255))
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }
}

/** Draws a face into a camera's frame: a skin-toned oval with two dark eyes, upright once turned as the front camera's frames are. */
internal fun drawFace(frame: Bitmap) = Canvas(frame).run {
    // The front camera's sensor is mounted at 270 degrees: its frames hold the face turned a quarter to the right.
    rotate(90f, frame.width / 2f, frame.height / 2f)
    val x = frame.width / 2f
    val y = frame.height / 2f
    val r = minOf(frame.width, frame.height) * 0.2f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(224, 172, 140) }
    drawOval(x - r, y - 1.3f * r, x + r, y + 1.3f * r, paint)
    paint.color = Color.rgb(40, 30, 30)
    drawCircle(x - 0.4f * r, y - 0.35f * r, 0.15f * r, paint)
    drawCircle(x + 0.4f * r, y - 0.35f * r, 0.15f * r, paint)
}

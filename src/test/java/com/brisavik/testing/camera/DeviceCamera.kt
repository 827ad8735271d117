package com.brisavik.testing.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.Image
import android.media.ImageReader
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.graphics.PixelFormat
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCaptureResult
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowTotalCaptureResult
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-in for the device's camera (a camera is a device, which Robolectric, the host, lacks): Robolectric shadows of
 * the framework's camera2 and ImageReader classes, hence in the tests (list them in a test's `@Config(shadows)`, with
 * Robolectric's `ShadowImageReader`, whose frames they draw, under either graphics mode).
 * [addCamera] reports a camera with the characteristics a device gives and CameraX reads (its lens, and the stream
 * sizes, which Robolectric leaves null and without which CameraX's initialization fails). A capture (CameraX sends
 * its still captures as a burst) draws a frame into each image reader that the request targets, then reports it to
 * the request's callback with the frame's timestamp (CameraX pairs image and result by it); a frame's one plane holds
 * the JPEG of the frame (plain grey). A repeating request (preview, analysis) reports one capture and draws nothing. The screen's side: a
 * SurfaceView's surface (the display's, which Robolectric doesn't make) takes the size asked of it at once.
 */
object DeviceCamera {
    // The last fits a preview on Robolectric's small display (CameraX keeps preview streams within the display).
    private val sizes = listOf(1920 to 1440, 1920 to 1080, 640 to 480, 320 to 240)

    /** Adds a camera facing [lensFacing] (a CameraCharacteristics.LENS_FACING_ value) under [id]. */
    fun addCamera(context: Context, id: String, lensFacing: Int) {
        // The map takes the HAL's formats: JPEG is a blob (33), and a stream of the implementation's own format (34) is required.
        val formats = intArrayOf(33, ImageFormat.YUV_420_888, 34)
        val configs = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfiguration(f, w, h, false) } }.toTypedArray()
        val durations = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfigurationDuration(f, w, h, 33_333_333L) } }.toTypedArray()
        val stalls = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfigurationDuration(f, w, h, 0L) } }.toTypedArray()
        val map = StreamConfigurationMap(configs, durations, stalls, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, true)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, lensFacing)
            set(CameraCharacteristics.SENSOR_ORIENTATION, if (lensFacing == CameraMetadata.LENS_FACING_FRONT) 270 else 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1440))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    /** The JPEG of the last frame drawn into each reader. */
    internal val frames = WeakHashMap<ImageReader, ByteArray>()

    /** Draws a frame into the reader behind [surface] (if an image reader's) and gives its timestamp, else null. */
    internal fun draw(surface: Surface): Long? {
        if (!surface.javaClass.name.endsWith("ShadowImageReader\$FakeSurface")) return null
        val shadow = ReflectionHelpers.getField<ShadowImageReader>(surface, "this\$0")
        val reader = ReflectionHelpers.getField<ImageReader>(shadow, "imageReader")
        val frame = Bitmap.createBitmap(reader.width, reader.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        synchronized(frames) { frames[reader] = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray() }
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        // The shadow stamps an image with the count of frames drawn into its reader.
        return ReflectionHelpers.getField<java.util.concurrent.atomic.AtomicLong>(shadow, "imageCount").get()
    }
}

/** The capture session: a burst draws each request's frames and reports each capture, in order, on the executor. */
@Implements(CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class ShadowDeviceCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject private lateinit var session: CameraCaptureSessionImpl

    /** A repeating request reports one capture, drawing nothing: enough for CameraX to see its settings applied. */
    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        val result = result(request, System.nanoTime())
        executor.execute { callback.onCaptureCompleted(session, request, result) }
        return 1
    }

    private fun result(request: CaptureRequest, timestamp: Long) = ShadowTotalCaptureResult.newTotalCaptureResult().also {
        Shadow.extract<ShadowCaptureResult>(it).set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
        ReflectionHelpers.setField(it, "mRequest", request)
    }

    @Implementation
    protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        requests.forEachIndexed { frame, request ->
            val timestamp = request.targets.mapNotNull { DeviceCamera.draw(it) }.maxOrNull() ?: System.nanoTime()
            val result = result(request, timestamp)
            executor.execute {
                callback.onCaptureStarted(session, request, timestamp, frame.toLong())
                callback.onCaptureCompleted(session, request, result)
            }
        }
        executor.execute { callback.onCaptureSequenceCompleted(session, 1, requests.size - 1L) }
        return 1
    }
}

/** A frame of an image reader: its one plane holds the JPEG drawn into the reader (the real planes are native). */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class ShadowDeviceImage : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject private lateinit var image: Image

    @Implementation
    protected fun getPlanes(): Array<Image.Plane> {
        val reader = ReflectionHelpers.getField<ImageReader>(image, "this\$0")
        val jpeg = synchronized(DeviceCamera.frames) { DeviceCamera.frames[reader] } ?: ByteArray(0)
        return arrayOf(object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        })
    }
}

/** A SurfaceView whose holder has a surface and reports it changed to the size that is asked of it, as a display does. */
@Implements(SurfaceView::class)
class ShadowDeviceSurfaceView : ShadowSurfaceView() {
    private val holder = object : ShadowSurfaceView.FakeSurfaceHolder() {
        // The display's surface: it takes frames (none are drawn here), and is valid in both graphics modes.
        private val surface = object : Surface() { override fun isValid() = true }
        override fun getSurface() = surface
        override fun setFixedSize(width: Int, height: Int) = emitSurfaceChanged(PixelFormat.RGBA_8888, width, height)
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder
}

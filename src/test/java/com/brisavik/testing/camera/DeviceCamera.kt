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
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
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
 * [addCamera] reports a camera with the characteristics a device gives and CameraX reads (its lens, its sensor's
 * timestamp source, and the stream sizes, which Robolectric leaves null and without which CameraX's initialization fails). A capture (CameraX sends
 * its still captures as a burst) draws a frame into each image reader that the request targets, then reports it to
 * the request's callback with the frame's timestamp (CameraX pairs image and result by it); a frame's one plane holds
 * the JPEG of the frame (plain grey, or a face on grey while [personInFront]). A repeating request (preview, analysis, recording) reports one capture,
 * and while it repeats the camera streams: a frame each 100 ms into each image reader it targets, whose frames' planes
 * are YUV_420_888's (Y, U, V) where the reader takes that format; its other targets are the surfaces that [VideoDevice.film]
 * streams into. The screen's side: a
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
            set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    /** Whether someone is in front of the camera: the frames show a face (a skin-toned oval with two eyes) on the grey. */
    @Volatile var personInFront = false

    /** The last frame drawn into each reader. */
    internal val frames = WeakHashMap<ImageReader, Bitmap>()

    /** The camera's stream of frames (its own thread, as a device's). */
    internal val stream = Executors.newSingleThreadScheduledExecutor { Thread(it, "device camera").apply { isDaemon = true } }

    /** Draws a frame into the reader behind [surface] (if an image reader's) and gives its timestamp, else null. */
    internal fun draw(surface: Surface): Long? {
        if (!surface.javaClass.name.endsWith("ShadowImageReader\$FakeSurface")) return null
        val shadow = ReflectionHelpers.getField<ShadowImageReader>(surface, "this\$0")
        val reader = ReflectionHelpers.getField<ImageReader>(shadow, "imageReader")
        // A reader that its user closed takes no more frames.
        if (!ReflectionHelpers.getField<AtomicBoolean>(shadow, "readerValid").get()) return null
        val frame = Bitmap.createBitmap(reader.width, reader.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        if (personInFront) drawFace(frame)
        synchronized(frames) { frames[reader] = frame }
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        // The shadow stamps an image with the count of frames drawn into its reader.
        return ReflectionHelpers.getField<java.util.concurrent.atomic.AtomicLong>(shadow, "imageCount").get()
    }
}

/** The capture session: a burst draws each request's frames and reports each capture, in order, on the executor. */
@Implements(CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class ShadowDeviceCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject private lateinit var session: CameraCaptureSessionImpl

    private var streaming: ScheduledFuture<*>? = null

    /** A repeating request reports one capture (enough for CameraX to see its settings applied) and streams frames into its readers. */
    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        streaming?.cancel(false)
        streaming = DeviceCamera.stream.scheduleWithFixedDelay({ request.targets.forEach { DeviceCamera.draw(it) } }, 0, 100, TimeUnit.MILLISECONDS)
        VideoDevice.targets = request.targets.toList()
        val result = result(request, System.nanoTime())
        executor.execute { callback.onCaptureCompleted(session, request, result) }
        return 1
    }

    @Implementation
    override fun close() {
        streaming?.cancel(false)
        super.close()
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

/** A frame of an image reader: the frame drawn into the reader, as its format's planes (the real planes are native): a JPEG's one plane, or YUV_420_888's three. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class ShadowDeviceImage : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject private lateinit var image: Image

    private val framePlanes: Array<Image.Plane> by lazy {
        val reader = ReflectionHelpers.getField<ImageReader>(image, "this\$0")
        val frame = synchronized(DeviceCamera.frames) { DeviceCamera.frames[reader] }
        if (frame != null && reader.imageFormat == ImageFormat.YUV_420_888) yuv(frame)
        else arrayOf(plane(frame?.let { ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray() } ?: ByteArray(0), 0, 0))
    }

    @Implementation
    protected fun getPlanes(): Array<Image.Plane> = framePlanes

    private fun plane(bytes: ByteArray, rowStride: Int, pixelStride: Int): Image.Plane = object : Image.Plane() {
        private val buffer = ByteBuffer.wrap(bytes)
        override fun getRowStride() = rowStride
        override fun getPixelStride() = pixelStride
        override fun getBuffer(): ByteBuffer = buffer
    }

    /** The frame's Y plane, then its U and V planes at half its width and height (JPEG's full-range BT.601). */
    private fun yuv(frame: Bitmap): Array<Image.Plane> {
        val w = frame.width
        val h = frame.height
        val pixels = IntArray(w * h).also { frame.getPixels(it, 0, w, 0, 0, w, h) }
        val y = ByteArray(w * h)
        val u = ByteArray(w / 2 * (h / 2))
        val v = ByteArray(w / 2 * (h / 2))
        for (row in 0 until h) for (column in 0 until w) {
            val pixel = pixels[row * w + column]
            val r = Color.red(pixel); val g = Color.green(pixel); val b = Color.blue(pixel)
            y[row * w + column] = ((299 * r + 587 * g + 114 * b) / 1000).toByte()
            if (row % 2 == 0 && column % 2 == 0) {
                val c = row / 2 * (w / 2) + column / 2
                u[c] = (128 + (-169 * r - 331 * g + 500 * b) / 1000).coerceIn(0, 255).toByte()
                v[c] = (128 + (500 * r - 419 * g - 81 * b) / 1000).coerceIn(0, 255).toByte()
            }
        }
        return arrayOf(plane(y, w, 1), plane(u, w / 2, 1), plane(v, w / 2, 1))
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

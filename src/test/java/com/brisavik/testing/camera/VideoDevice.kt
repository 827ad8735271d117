package com.brisavik.testing.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioRecordingConfiguration
import android.media.CamcorderProfile
import android.media.EncoderProfiles
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Looper
import android.os.storage.StorageManager
import android.view.Surface
import com.bravirex.sdk_components.core.utils.AppFileManager
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowStorageManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stand-in for the device's video recording (a camera, encoders and storage are a device's, which Robolectric, the
 * host, lacks): Robolectric shadows of the framework classes that CameraX's video capture reads, hence in the tests
 * (list them in a test's `@Config(shadows)`, with [DeviceCamera]'s capture session and surface view). [addDevice] reports
 * [DeviceCamera]'s camera, its recording profile (640x480 H.264 with
 * mono AAC) and encoders of those formats. The H.264 encoder takes its frames through an input surface, as a device's
 * does: each frame the camera draws into it while a capture session repeats a request that targets it ([film]) comes
 * out as an output buffer (a key frame each second); the AAC encoder passes its input through, as Robolectric's codec
 * does, and Robolectric's muxer writes the samples to the file. The storage reports the host's free space, and no
 * other app records.
 */
object VideoDevice {
    internal val encoders = ConcurrentHashMap<Surface, ShadowVideoEncoder>()
    @Volatile internal var targets: List<Surface> = emptyList()

    fun addDevice(context: Context, lensFacing: Int) {
        encoders.clear()
        targets = emptyList()
        DeviceCamera.addCamera(context, "1", lensFacing)
        addEncoder(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080),
            CodecProfileLevel().also { it.profile = CodecProfileLevel.AVCProfileBaseline; it.level = CodecProfileLevel.AVCLevel41 },
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        addEncoder(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), CodecProfileLevel().also { it.profile = CodecProfileLevel.AACObjectLC })
        // The free space CameraX's recorder asks of the SDK's files.
        ShadowStatFs.registerStats(AppFileManager.getDataDir(context).toString(), 100_000, 100_000, 100_000)
    }

    private fun addEncoder(format: MediaFormat, profile: CodecProfileLevel, vararg colorFormats: Int) {
        val mime = format.getString(MediaFormat.KEY_MIME)!!
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
            .setProfileLevels(arrayOf(profile))
            .setColorFormats(colorFormats).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.$mime").setIsEncoder(true).setCapabilities(capabilities).build())
        // Made by its name or by its type.
        val codec = ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) }
        listOf("device.$mime", mime).forEach { ShadowMediaCodec.addEncoder(it, codec) }
    }

    /** Lets [duration] pass on the emulated clock with the camera streaming: a frame each 33 ms into the encoders it targets. */
    fun film(duration: Duration) {
        repeat((duration.toMillis() / 33).toInt()) {
            targets.forEach { encoders[it]?.frame() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
            // The encoders and the recorder run on CameraX's threads.
            Thread.sleep(3)
        }
    }
}

/** The camera's recording profile for [VideoDevice]'s sizes: 640x480 H.264 at 30 fps with mono AAC, as an MPEG-4 file. */
@Implements(CamcorderProfile::class)
class ShadowVideoCamcorderProfile {
    companion object {
        private val qualities = listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_480P)
        private fun ints(vararg values: Int) = values.map { ClassParameter.from(Int::class.javaPrimitiveType, it) }.toTypedArray()

        @JvmStatic @Implementation
        fun hasProfile(cameraId: Int, quality: Int) = quality in qualities

        @JvmStatic @Implementation
        fun getAll(cameraId: String, quality: Int): EncoderProfiles? {
            if (quality !in qualities) return null
            val video = ReflectionHelpers.callConstructor(EncoderProfiles.VideoProfile::class.java,
                *ints(MediaRecorderCodec.H264, 640, 480, 30, 2_000_000, CodecProfileLevel.AVCProfileBaseline))
            val audio = ReflectionHelpers.callConstructor(EncoderProfiles.AudioProfile::class.java,
                *ints(MediaRecorderCodec.AAC, 1, 44100, 64_000, CodecProfileLevel.AACObjectLC))
            return ReflectionHelpers.callConstructor(EncoderProfiles::class.java, *ints(30, MediaRecorderCodec.MPEG_4),
                ClassParameter.from(Array<EncoderProfiles.VideoProfile>::class.java, arrayOf(video)),
                ClassParameter.from(Array<EncoderProfiles.AudioProfile>::class.java, arrayOf(audio)))
        }
    }

    private object MediaRecorderCodec {
        const val H264 = 2 // MediaRecorder.VideoEncoder.H264
        const val AAC = 3 // MediaRecorder.AudioEncoder.AAC
        const val MPEG_4 = 2 // MediaRecorder.OutputFormat.MPEG_4
    }
}

/** An encoder: Robolectric's codec, with the input surface of a video encoder and the info of the codec it was made as. */
@Implements(MediaCodec::class)
class ShadowVideoEncoder : ShadowMediaCodec() {
    companion object {
        @JvmStatic @Implementation
        fun createPersistentInputSurface(): Surface = Surface(SurfaceTexture(0))
    }

    private var name: String? = null
    private var frames = 0

    @Implementation
    override fun __constructor__(name: String, nameIsType: Boolean, encoder: Boolean) {
        this.name = name
        super.__constructor__(name, nameIsType, encoder)
    }

    @Implementation
    protected fun getCodecInfo(): MediaCodecInfo = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.first { it.name == name || name in it.supportedTypes }

    @Implementation
    protected fun setInputSurface(surface: Surface) {
        VideoDevice.encoders[surface] = this
    }

    @Implementation
    protected fun signalEndOfInputStream() = queue(0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)

    /** A frame drawn into the input surface, stamped with the monotonic clock that CameraX's encoder reads. */
    @Synchronized
    internal fun frame() = queue(64, if (frames++ % 30 == 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)

    private fun queue(size: Int, flags: Int) {
        // An input buffer that the codec handed out (surface input leaves them with the codec's client, unused).
        val handedOut = ReflectionHelpers.getField<List<Int>>(this, "inputBuffersPendingQueuing")
        val index = synchronized(handedOut) { handedOut.firstOrNull() } ?: return
        getBuffer(true, index)!!.apply { clear(); put(ByteArray(size) { (it + frames).toByte() }) }
        native_queueInputBuffer(index, 0, size, System.nanoTime() / 1000, flags)
    }
}

/** The device's storage: the app's files are on its internal volume, with the host's free space. */
@Implements(StorageManager::class)
class ShadowDeviceStorage : ShadowStorageManager() {
    @Implementation
    protected fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT

    @Implementation
    protected fun getAllocatableBytes(uuid: UUID): Long = File(System.getProperty("java.io.tmpdir")).usableSpace
}

/** The audio service's recording monitor: no other app records, so a recording is never silenced. */
@Implements(className = "android.media.AudioRecordingMonitorImpl", isInAndroidSdk = false)
class ShadowRecordingMonitor {
    @Implementation
    protected fun getActiveRecordingConfiguration(): AudioRecordingConfiguration? = null
}

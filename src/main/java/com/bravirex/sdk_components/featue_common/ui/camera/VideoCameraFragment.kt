/*
 * Provides an abstract base for verification screens that preview and record video with CameraX.
 * On resume it resets the state and asks for camera permission, plus microphone permission when
 * audio is enabled. Once granted, it binds a preview and a Recorder-backed VideoCapture to the
 * chosen lens at the first supported quality in the preferred order. startRecording writes an mp4
 * into the app data directory and starts a timer that flags MaxDurationReached; recording events
 * come back on the main executor through recordingListener, and lastEvent decides whether start or
 * stop may act. Progress is published through state, and on pause the camera is unbound and the
 * provider dropped, so every resume binds again.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.StatFs
import android.os.storage.StorageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.core.DynamicRange
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.core.utils.hasRecordAudioPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInputDefaults
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the lens, the audio flag, the duration limit and the PreviewView, and react to
 * permission denial; this class owns binding, recording and the state flow.
 */
abstract class VideoCameraFragment(@LayoutRes layoutId: Int) : BaseVerificationFragment(layoutId),
    CameraPermissionFragment {

    /**
     * Lazy because requireContext only works once the fragment is attached, not at construction.
     */
    private val mainThreadExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    /**
     * Assigned only in bindCaptureUsecase, so startRecording needs a successful bind first or the
     * lateinit access throws.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * Handle of the active recording; it is cleared in stopRecording and when recordingListener
     * sees a Finalize event.
     */
    private var recording: Recording? = null
    /**
     * Null or a Finalize event means no recording is running, which is the only case in which
     * startRecording acts.
     */
    internal var lastEvent: VideoRecordEvent? = null
    /**
     * When set, onResume waits for it before touching the camera, then clears it so later resumes
     * do not wait.
     */
    private var deferredInit: Deferred<Any>? = null
    internal var timerJob: Job? = null
    /**
     * Fetched fresh on each bind and set to null in onPause.
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Writable flow kept internal; outside callers get the read-only state view below.
     */
    internal val mutableState = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = mutableState

    // Ordered from the lowest to the highest resolution.
    private val supportedResolutions =
        listOf(Quality.SD, Quality.HD, Quality.FHD, Quality.UHD)

    /**
     * LOW_TO_HIGH favours the smallest supported quality; any other value favours the largest.
     */
    protected open val qualityPreference = VideoQualityPreference.LOW_TO_HIGH

    /**
     * Used when none of the listed qualities is reported by the camera, or when the capability
     * query cannot run.
     */
    private val defaultCameraQuality: Quality
        get() = if (qualityPreference == VideoQualityPreference.LOW_TO_HIGH) Quality.LOWEST else Quality.HIGHEST

    /**
     * For example, with HIGH_TO_LOW this yields UHD, FHD, HD, SD.
     */
    private val supportedCameraResolutionList: List<Quality>
        get() = if (qualityPreference != VideoQualityPreference.LOW_TO_HIGH) {
            supportedResolutions.reversed()
        } else {
            supportedResolutions
        }

    /**
     * Delay after which the timer started in startRecording switches the state to
     * MaxDurationReached.
     */
    abstract val maxDurationMillis: Long
    abstract val lensFacing: Int
    abstract val isAudioEnabled: Boolean
    abstract val previewView: PreviewView

    /**
     * Recorded carries the finalize event of a finished recording.
     */
    sealed class State {
        object Initial : State()
        object CameraIsAbsent : State()
        object Preview : State()
        object Recording : State()
        object MaxDurationReached : State()
        data class Recorded(val event: VideoRecordEvent.Finalize) : State()
    }


    /**
     * Registered as a property so that it exists before the fragment starts, as the Activity
     * Result API requires. Its result runs through SwitchingListener kind 4: missing permissions are denied, or
     * permanently denied, else the camera is bound.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results -> com.google.android.material.sidesheet.SwitchingListener(this, 4).onActivityResult(results) }

    /**
     * Requests only the permissions still missing. If none are missing, it binds straight away
     * without showing a system dialog.
     */
    override fun checkPermissionAndOpenCamera() {
        val context = requireContext()
        val permissions = mutableListOf<String>()

        if (!context.hasCameraPermission()) {
            permissions += Manifest.permission.CAMERA
        }

        // Microphone permission is requested only when the subclass enables audio.
        if (isAudioEnabled && !context.hasRecordAudioPermission()) {
            permissions += Manifest.permission.RECORD_AUDIO
        }

        if (permissions.isEmpty()) {
            bindCaptureUsecase()
        } else {
            permissionLauncher.launch(permissions.toTypedArray())
        }
    }

    abstract fun onPermissionDenied(vararg permissions: String)

    abstract fun onPermissionPermanentlyDenied(permission: String)

    /**
     * By default, showing a rationale simply runs the permission check again.
     */
    open fun onPermissionRationaleShown() {
        checkPermissionAndOpenCamera()
    }

    /**
     * Runs in the view lifecycle scope, so work stops when the view is destroyed.
     */
    @SuppressLint("RestrictedApi")
    fun bindCaptureUsecase() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The provider future is waited on with a blocking get, so this runs on the IO
            // dispatcher rather than the main thread.
            cameraProvider = withContext(Dispatchers.IO) {
                ProcessCameraProvider.getInstance(requireContext()).get()
            }

            val cameraSelectorIndex = cameraProvider?.selectCameraIndex(lensFacing)

            // A null index, caused by a missing provider, or -1 means no matching camera. The
            // value passes through Initial so it changes even if it already held CameraIsAbsent;
            // StateFlow conflation may still hide Initial from slow collectors.
            if (cameraSelectorIndex == null || cameraSelectorIndex == -1) {
                mutableState.value = State.Initial
                cameraProvider?.unbindAll()
                mutableState.value = State.CameraIsAbsent
            } else {
                val cameraSelectorBuilder = CameraSelector.Builder()
                    .requireLensFacing(cameraSelectorIndex)
                    .build()

                var selectedResolution = defaultCameraQuality

                // Binds the camera without use cases only to query the qualities it supports.
                try {
                    cameraProvider?.unbindAll()
                    val camera = (cameraProvider
                        ?: throw IllegalStateException("Camera provider must not be null"))
                        .bindToLifecycle(requireActivity(), cameraSelectorBuilder)

                    val videoCaps =
                        Recorder.getVideoCapabilities(camera.cameraInfo).getSupportedQualities(DynamicRange.SDR)

                    // Picks the first preferred quality the camera reports for SDR. For example,
                    // if it supports HD and FHD, LOW_TO_HIGH gives HD and HIGH_TO_LOW gives FHD;
                    // if it reports none of the four, LOWEST or HIGHEST is kept.
                    selectedResolution = supportedCameraResolutionList.firstOrNull {
                        videoCaps.contains(it)
                    } ?: selectedResolution
                } catch (e: Exception) {
                    mutableState.value = State.Initial
                    mutableState.value = State.CameraIsAbsent
                    return@launch
                }

                val qualitySelector = QualitySelector.from(selectedResolution)

                // HD and above use 16:9. SD, LOWEST and HIGHEST use 4:3. Any other quality throws.
                val targetAspectRatio = when (selectedResolution) {
                    in arrayOf(Quality.UHD, Quality.FHD, Quality.HD) -> AspectRatio.RATIO_16_9
                    // For example, a camera that reports none of the listed qualities falls back
                    // to LOWEST and gets 4:3.
                    Quality.SD, Quality.LOWEST, Quality.HIGHEST -> AspectRatio.RATIO_4_3
                    else -> throw UnsupportedOperationException()
                }
                val preview = Preview.Builder()
                    .setTargetAspectRatio(targetAspectRatio)
                    .build()
                    .apply {
                        setSurfaceProvider(previewView.surfaceProvider)
                    }
                val recorder = Recorder.Builder()
                    .setQualitySelector(qualitySelector)
                    .build()
                videoCapture = VideoCapture.withOutput(recorder)


                try {
                    // The earlier capability bind is cleared so this bind holds only the video and
                    // preview use cases.
                    cameraProvider?.unbindAll()

                    val provider = cameraProvider
                        ?: throw IllegalStateException("Camera provider must not be null")
                    provider.bindToLifecycle(
                        requireParentFragment(),
                        cameraSelectorBuilder,
                        videoCapture,
                        preview
                    )

                    // Preview is set only after binding succeeds; a failure leaves CameraIsAbsent
                    // instead.
                    mutableState.value = State.Preview

                } catch (e: Exception) {
                    mutableState.value = State.Initial
                    mutableState.value = State.CameraIsAbsent
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startRecording(fileName: String) {
        // A call while a recording is still running, meaning lastEvent is not Finalize, does
        // nothing.
        if (lastEvent == null || lastEvent is VideoRecordEvent.Finalize) {
            val outputFile = File("${AppFileManager.getDataDir(requireContext())}/$fileName.mp4")
            val outputOption = FileOutputOptions.Builder(outputFile).build()

            // Any previous handle is stopped before it is replaced, so it is not left running.
            recording?.stop()
            recording = videoCapture.output
                .prepareRecording(requireActivity(), outputOption)
                .apply { if (isAudioEnabled) withAudioEnabled() }
                .start(mainThreadExecutor, recordingListener)

            // launchWhenResumed holds the block while the view is not resumed, so a pause can push
            // the state change later. The timer only changes the state; it does not stop the
            // recording itself.
            timerJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                delay(maxDurationMillis)
                mutableState.value = State.MaxDurationReached
            }
            mutableState.value = State.Recording
        }
    }

    fun stopRecording() {
        // Acts only on a live recording, meaning one with a handle whose last event is not
        // Finalize; otherwise it does nothing.
        if (recording != null &&
            lastEvent != null &&
            lastEvent !is VideoRecordEvent.Finalize &&
            recording != null) {
            recording?.stop()
            recording = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume rebinds from Initial, because onPause released the camera.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            deferredInit?.let {
                it.await()
                deferredInit = null
            }
            mutableState.value = State.Initial
            checkPermissionAndOpenCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping the provider reference makes the next bind fetch it again.
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    /** Runs [action] when the cache storage can hold [reservedStorageSize] bytes, otherwise shows the out of space error. */
    fun handleFullDiskSpaceOrElse(
        reservedStorageSize: Long = (150 * 1024 * 1024).toLong(), // 150 MB
        action: () -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val hasEnoughSpace = withContext(Dispatchers.Default) {
                val context = requireContext()
                // From API 26 on, getAllocatableBytes counts space the system could free. If that
                // total is still short, allocateBytes is tried, and an IOException from it means
                // not enough space. Older versions compare the free bytes of the cache directory
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val storageManager =
                        ContextCompat.getSystemService(
                            context.applicationContext,
                            StorageManager::class.java
                        )!!
                    val selectedStorageUUID =
                        storageManager.getUuidForPath(context.cacheDir)
                    val availableStorageSize =
                        storageManager.getAllocatableBytes(selectedStorageUUID)

                    if (availableStorageSize < reservedStorageSize) {
                        try {
                            storageManager.allocateBytes(
                                selectedStorageUUID, reservedStorageSize
                            )
                            true
                        } catch (e: IOException) {
                            false
                        }
                    } else {
                        // Storage space is enough to reserve.
                        true
                    }
                } else {
                    StatFs(context.cacheDir.path).availableBytes >= reservedStorageSize
                }
            }

            // The action or the navigation runs back in the lifecycle scope after the check, not
            // on the Default dispatcher.
            if (hasEnoughSpace) {
                action()
            } else {
                val errorScreenInput = createErrorScreenInputDefaults(
                    R.drawable.metamap_ic_disk_space,
                    getString(R.string.metamap_label_out_of_space_error_title),
                    getString(R.string.metamap_label_out_of_space_error_description),
                    getString(R.string.metamap_label_retry)
                )
                navigation.navigate(BaseErrorFragment.createDestination(errorScreenInput))
            }
        }
    }

    /**
     * Runs on the main executor. lastEvent is what lets startRecording and stopRecording tell
     * whether a recording is in progress. The events go on to VideoRecordConsumer, which keeps
     * lastEvent and the state.
     */
    private val recordingListener = Consumer<VideoRecordEvent> { event ->
        VideoRecordConsumer(this).accept(event)

        recording?.apply {
            // Clearing the handle on Finalize makes stopRecording a no-op afterwards and keeps
            // startRecording from stopping a finished handle.
            if (event is VideoRecordEvent.Finalize) recording = null
        }
    }

    /**
     * Sets the order in which supportedResolutions is searched and which of LOWEST or HIGHEST is
     * the fallback.
     */
    enum class VideoQualityPreference {
        LOW_TO_HIGH,
        HIGH_TO_LOW,
    }

    companion object

}

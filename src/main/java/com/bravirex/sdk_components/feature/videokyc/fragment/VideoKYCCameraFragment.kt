/*
 * Runs a front-camera, audio-enabled video recording screen that shows consent text while the user
 * records. It subclasses VideoCameraFragment and supplies its settings, then reacts to each value
 * of the inherited state flow inside onViewCreated. Preview and Initial show a start button that
 * starts recording after a free-disk-space check. Recording shows a timed progress ring and a stop
 * button that only becomes usable after the minimum duration. A finalized recording either
 * navigates to the preview step with the file path or opens an error screen, and the state is then
 * set back to Preview.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycCameraBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInputDefaults
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature.videokyc.TimerView
import com.google.android.material.motion.SwitchingUpdateListener
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Passes its layout to the base class, which owns the camera, the state flow and the recording
 * calls used below.
 */
internal class VideoKYCCameraFragment: VideoCameraFragment(R.layout.metamap_fragment_videokyc_camera) {

    override val maxDurationMillis: Long
        get() = TimeUnit.SECONDS.toMillis(VIDEO_MAX_DURATION_IN_SEC.toLong())

    override val previewView: PreviewView
        get() = binding.previewView

    override val screenName: String
        get() = "videoKYCCamera"

    override val lensFacing: Int
        get() = CameraSelector.LENS_FACING_FRONT

    override val isAudioEnabled: Boolean
        get() = true

    /**
     * Handed to the base class as its video quality preference; this screen makes no other quality
     * choice.
     */
    override val qualityPreference: VideoQualityPreference = VideoQualityPreference.HIGH_TO_LOW

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores the incoming isDarkMode value and always passes false, so the powered-by view
        // keeps its light styling here.
        super.initPoweredByView(poweredBy, false)
    }
    /**
     * A denial that can still be retried shows the rationale, however many permissions were
     * denied.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    /**
     * A permanent denial leaves this screen for an info page built for that one permission.
     */
    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.destinationFor(permission))
    }

    companion object {
        /**
         * Argument key under which the caller must store the VideoKycFlowData read by consentData.
         */
        const val KEY_ARG_VKYC_CAMERA_FRAGMENT = "videoKYCCameraFragmentArgKeyForConsent"
        const val VIDEO_MAX_DURATION_IN_SEC = 45
        /**
         * Seconds before the stop button is enabled, so a user cannot stop a clip shorter than
         * this.
         */
        const val VIDEO_MIN_DURATION_IN_SEC = 15
    }

    /**
     * Binds from requireView(), so it may only be read while the fragment's view exists.
     */
    private val binding: MetamapFragmentVideokycCameraBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideokycCameraBinding.bind(fragment.requireView())
    }

    private val consentData by lazy {
        requireArguments().getParcelable<VideoKycFlowData>(KEY_ARG_VKYC_CAMERA_FRAGMENT)
            ?: VideoKycFlowData("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector lives in the view lifecycle scope, so it stops when the view is destroyed;
        // each emitted state rewrites view visibility and listeners.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect {
                when(it) {
                    // Both idle states share one layout; the start listener is set again each
                    // time, replacing the previous one rather than adding to it.
                    State.Initial, State.Preview -> {
                        binding.progressWithTime.progressWithTime.visibility = View.GONE
                        binding.tvConsentText.visibility = View.GONE
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.overlay.visibility = View.VISIBLE
                        // Clears any ring progress left over from an earlier recording.
                        binding.progressWithTime.circularProgressbar.resetAnimation()
                        binding.ivActionPrimary.run {
                            visibility = View.VISIBLE
                            setOnDebouncedClickListener {
                                trackEvent(
                                    UserActionEvent(Clicked(), screenName, "startRecordingButton")
                                )
                                // Starts recording only when enough free disk space is available
                                handleFullDiskSpaceOrElse(262144000L) {
                                    // Only runs inside the disk-space callback; the Started
                                    // analytics event is sent after the call.
                                    startRecording(
                                        fileName = "video_kyc"
                                    )
                                    trackEvent(BiometryUploadEvent(uploadState = Started(), "liveness"))
                                }
                            }
                        }
                    }
                    State.CameraIsAbsent -> {
                        // With no usable camera, the user is sent to an error screen that offers a
                        // retry.
                        val errorScreenData = createErrorScreenInputDefaults(
                            heading = getString(R.string.metamap_hardware_error_heading),
                            subHeading = getString(R.string.metamap_hardware_error_desc),
                            primaryButtonName = getString(R.string.metamap_label_try_again),
                        )
                        navigation.navigate(BaseErrorFragment.createDestination(errorScreenData))
                    }

                    is State.Recorded -> {
                        when (val event = it.event) {
                            is VideoRecordEvent.Finalize -> {
                                when(event.error) {
                                    VideoRecordEvent.Finalize.ERROR_NONE,
                                    VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                                        trackEvent(
                                            BiometryUploadEvent(
                                                uploadState = MediaObtained("nativeCamera"),
                                                "liveness"
                                            )
                                        )
                                        val videoPath = event.outputResults.outputUri
                                        // toFile() requires a file-scheme URI and throws for any
                                        // other scheme.
                                        val videoFile = videoPath.toFile()
                                        val absolutePath = videoFile.absolutePath
                                        val args = Bundle()
                                        // The path and the lens flag go to the preview action
                                        // under these string keys; the receiving screen must read
                                        // the same names.
                                        args.putString("ARG_VIDEO_PATH", absolutePath)
                                        args.putBoolean("ARG_FRONT_LENS", true)
                                        navigation.navigate(
                                            MetamapDestination(
                                                actionId = R.id.toVideoKYCPreview,
                                                args = args
                                            )
                                        )
                                    }
                                    // No navigation occurs for this error; the state still returns
                                    // to Preview below, so the start button reappears.
                                    VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> {
                                        // no-op
                                    }
                                    else -> {
                                        // Navigation to the error screen is posted as a separate
                                        // main-thread coroutine instead of running inline in the
                                        // collector.
                                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                            val errorScreenData = createErrorScreenInputDefaults(
                                                heading = getString(R.string.metamap_hardware_error_heading),
                                                subHeading = "",
                                                primaryButtonName = getString(R.string.metamap_label_try_again),
                                            )
                                            navigation.navigate(
                                                BaseErrorFragment.createDestination(errorScreenData)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after every Recorded event, including those that just navigated
                        // away, so the screen is back in its idle layout on return.
                        mutableState.value = State.Preview
                    }
                    // Reaching the limit follows the same reset-and-stop steps as the manual stop
                    // button.
                    State.MaxDurationReached -> {
                        binding.progressWithTime.circularProgressbar.resetAnimation()
                        stopRecording()
                    }
                    is State.Recording -> {
                        // Hides the start controls and shows the consent text and timer ring, the
                        // reverse of the idle layout.
                        binding.progressWithTime.progressWithTime.visibility = View.VISIBLE
                        binding.tvConsentText.visibility = View.VISIBLE
                        binding.tvTitle.visibility = View.GONE
                        binding.ivActionPrimary.visibility = View.GONE
                        binding.overlay.visibility = View.GONE
                        val timerView = binding.progressWithTime.circularProgressbar.also {
                            it.resetAnimation()
                        }
                        val duration = TimeUnit.SECONDS.toMillis(VIDEO_MAX_DURATION_IN_SEC.toLong())
                        timerView.run {
                            // The value runs linearly from 0 to 1 over 45000 ms; for example, 9
                            // seconds in, it is 0.2.
                            animator = ValueAnimator.ofFloat(0f, 1f)
                            animator?.setDuration(duration)
                            animator?.interpolator = LinearInterpolator()
                            // Redraws the ring on every animation frame so it shows the current
                            // value.
                            animator?.addUpdateListener { invalidate() }
                            animator?.addUpdateListener(SwitchingUpdateListener(2, this))
                            animator?.start()
                        }
                        val botStopView = binding.progressWithTime.iBStop.also {
                            it.isEnabled = false
                            it.setOnDebouncedClickListener {
                                trackEvent(
                                    UserActionEvent(Clicked(), screenName, "stopRecordingButton")
                                )
                                // The ring is reset before stopping so it does not stay partly
                                // filled.
                                binding.progressWithTime.circularProgressbar.resetAnimation()
                                stopRecording()
                            }
                        }
                        // Tied to the view lifecycle, so the delayed enable is dropped if the view
                        // is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(TimeUnit.SECONDS.toMillis(VIDEO_MIN_DURATION_IN_SEC.toLong()))
                            botStopView.isEnabled = true
                        }
                    }
                }
            }
        }
        // Set once here; it only becomes visible while the Recording state is shown.
        binding.tvConsentText.text = consentData.consentText
        @Suppress("DEPRECATION")
        binding.tvTitle.text = resources.getString(
            R.string.metamap_label_tap_start_recording,
            getString(R.string.metamap_selfieVideoSteps_mobileStart_button)
        )
        // Cancel leaves through the shared exit destination instead of closing the screen
        // directly.
        binding.ivCancel.setOnDebouncedClickListener {
            navigation.navigate(ExitFragment.exitDestination())
        }

        // Back presses are consumed and ignored on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Registered for the view lifecycle and enabled from creation, so system back
                // never leaves this screen; only the cancel button does.
                override fun handleOnBackPressed() {
                }
            }
        )
    }
}

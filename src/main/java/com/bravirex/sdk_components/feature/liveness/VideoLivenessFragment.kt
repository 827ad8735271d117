/*
 * Runs the liveness video capture on top of the shared camera base class, with audio off and a
 * 20-second cap. The UI is driven entirely by collecting the base class's state: Initial and
 * Preview reset the start control, Recording shows the animated record button, MaxDurationReached
 * stops recording, and Recorded inspects the finalize event. That inspection either navigates to
 * the preview screen with the video path and lens side, or navigates to an error screen. The
 * handlers share view state, and stopLiveness leaves the start control disabled until a later
 * Preview state re-enables it.
 */
package com.bravirex.sdk_components.feature.liveness

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInputDefaults
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class VideoLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_liveness) {

    val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLivenessBinding.bind(fragment.requireView())
    }

    /**
     LENS_FACING_FRONT=0
     LENS_FACING_BACK=1
     LENS_FACING_EXTERNAL=2
     LENS_FACING_UNKNOWN=-1
     */
    override var lensFacing: Int = FRONT_LENS
    /**
     * The 20,000 ms constant is widened to Long to fit the overridden type.
     */
    override val maxDurationMillis: Long = LIVENESS_DURATION_MILLIS.toLong()
    override val previewView: PreviewView
        get() = binding.pvPreviewView

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * The same name is reused as the screen label in the start-button click event below.
     */
    override val screenName: String = "livenessCamera"

    override val isAudioEnabled: Boolean = false

    /**
     * Ignores the caller's isDarkMode and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * An ordinary denial of any number of permissions only shows the rationale; it never leaves
     * the screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        // A permanent denial navigates to an info screen built for that one permission.
        navigation.navigate(PermissionDenialInfoFragment.destinationFor(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds an android.resource URI from the package name and the raw resource id, so the
        // hint animation plays from the app's own resources.
        binding.rvvLivenessHint.playLooping(
            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.ic_liveness}")
        )

        // The collector runs in the view lifecycle scope, so it is cancelled with the view. Each
        // listed state maps to exactly one handler, and any other state is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { state ->
                when (state) {
                    is State.Initial -> resetViews(show = false)
                    is State.Preview -> resetViews(show = true)
                    is State.Recording -> startLiveness()
                    is State.Recorded -> onVideoTaken(state.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopLiveness()
                    else -> Unit // do nothing
                }
            }
        }

        // If any verification step is an e-sign step, the e-sign text is shown and the
        // nose-circles instruction is hidden, so exactly one of the two is visible.
        val enabledESignStep = verificationFlow.verificationSteps.any { step -> step is ESignVerificationStep }
        binding.tvEsign.isVisible = enabledESignStep
        binding.tvMakeTwoCirclesWithNoseTxt.isGone = enabledESignStep

        // Switches between the front and the back camera
        binding.ivRotateCameraCTA.setOnClickListener {
            // Maps 0 to 1 and any other value to FRONT_LENS. Resetting the state to Initial then
            // makes the collector disable the start control.
            lensFacing = if (lensFacing == FRONT_LENS) BACK_LENS else FRONT_LENS
            mutableState.value = State.Initial
        }
    }

    private fun onCamerasNotFound() {
        navigation.navigate(
            BaseErrorFragment.createDestination(
                createErrorScreenInputDefaults(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry)
                )
            )
        )
    }

    /**
     * Both a clean finish and a finish at the file-size limit count as a usable video.
     */
    private fun onVideoTaken(finalize: VideoRecordEvent.Finalize) {
        when (finalize.error) {
            VideoRecordEvent.Finalize.ERROR_NONE, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                trackEvent(BiometryUploadEvent(MediaObtained("nativeCamera"), "liveness"))
                // toFile needs a file-scheme output URI; the absolute path is what the preview
                // screen receives as ARG_VIDEO_PATH.
                val videoPath = finalize.outputResults.outputUri.toFile().absolutePath
                navigation.navigate(
                    MetamapDestination(
                        R.id.toLivenessPreview,
                        Bundle().apply {
                            putString("ARG_VIDEO_PATH", videoPath)
                            putBoolean("ARG_FRONT_LENS", lensFacing == FRONT_LENS)
                        }
                    )
                )
            }
            // a recording whose source went inactive shows no error
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit
            else -> viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // This navigation is launched as a coroutine on the main dispatcher, so it runs
                // after the state assignment below.
                navigation.navigate(
                    BaseErrorFragment.createDestination(
                        createErrorScreenInputDefaults(
                            heading = getString(R.string.metamap_hardware_error_heading),
                            primaryButtonName = getString(R.string.metamap_label_retry)
                        )
                    )
                )
            }
        }
        // Runs after every branch, including a successful navigation. It moves the state to
        // Preview, which re-enables the start control through resetViews(show = true).
        mutableState.value = State.Preview
    }

    /**
     * The same views are reset whether or not show is true. Only the start control's enabled flag
     * and its click listener depend on show.
     */
    private fun resetViews(show: Boolean) {
        binding.ivActionPrimary.visibility = VISIBLE
        binding.rvvLivenessHint.visibility = VISIBLE
        binding.recordButton.visibility = GONE
        binding.recordButton.run {
            isHolding = false
            progress = 0
            invalidate()
        }
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)

        binding.ivActionPrimary.isEnabled = show
        with(binding.ivActionPrimary) {
            if (show) {
                // The tap is tracked first. Recording and its Started event happen only inside the
                // block passed to handleFullDiskSpaceOrElse.
                setOnDebouncedClickListener {
                    trackEvent(UserActionEvent(Clicked(), screenName, "startRecordingButton"))
                    handleFullDiskSpaceOrElse {
                        startRecording(REPORT_INFO_VALUE)
                        trackEvent(BiometryUploadEvent(Started(), "liveness"))
                    }
                }
            } else setOnClickListener(null)
        }
    }

    /**
     * Hides the start control without collapsing it (INVISIBLE) and swaps in the record button.
     * The hint video is hidden and the instruction switches to the nose-circles text.
     */
    private fun startLiveness() {
        binding.ivActionPrimary.visibility = INVISIBLE
        binding.recordButton.visibility = VISIBLE
        binding.rvvLivenessHint.visibility = GONE
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_slowly_make_two_circles_with_your_nose)

        binding.recordButton.startAnimation()
        // tapping the record button ends the recording early
        binding.recordButton.setOnClickListener { stopLiveness() }
    }

    /**
     * Reached from a record-button tap or from MaxDurationReached. The start control stays
     * disabled until the Recorded event moves the state back to Preview.
     */
    private fun stopLiveness() {
        binding.ivActionPrimary.visibility = VISIBLE
        binding.ivActionPrimary.isEnabled = false
        binding.recordButton.visibility = GONE
        binding.rvvLivenessHint.visibility = VISIBLE
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)

        binding.recordButton.run {
            isHolding = false
            progress = 0
            invalidate()
        }

        // Recording is stopped only after the views are reset. Its result arrives later as a
        // Recorded state.
        stopRecording()
    }

    companion object {
        /**
         * Passed to startRecording each time the start control is tapped.
         */
        private const val REPORT_INFO_VALUE = "video_liveness"
        private const val LIVENESS_DURATION_MILLIS = 20_000 // 20 sec
        /**
         * These match the front and back values listed in the lensFacing comment.
         */
        private const val FRONT_LENS = 0
        private const val BACK_LENS = 1
    }
}

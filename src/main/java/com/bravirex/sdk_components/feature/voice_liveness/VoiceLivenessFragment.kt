/*
 * Drives a capture screen that records video with audio while the user reads a digit sequence
 * aloud, then hands the finished file to the upload screen. The class gives camera settings to the
 * VideoCameraFragment base and reacts to that base's state flow. Each state it emits updates the
 * buttons, texts and navigation. Several branches write State.Preview back into mutableState,
 * which returns the screen to its ready-to-record stage. Recording starts from the primary action
 * in Preview and stops from the record button or on State.MaxDurationReached. Analytics events are
 * sent on the click, on the start and when media is obtained.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInputDefaults
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.util.Locale

internal class VoiceLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_voice_liveness) {

    companion object

    /**
     * Binds lazily to the fragment's root view through requireView, so it can only be read between
     * view creation and view destruction.
     */
    private val binding: MetamapFragmentVoiceLivenessBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVoiceLivenessBinding.bind(fragment.requireView())
    }

    override val screenName = "voicelivenessCamera"

    /**
     * Handed to the base class as the camera preview surface; it reads the binding, so it is only
     * valid once the view exists.
     */
    override val previewView: PreviewView get() = binding.pvPreviewView

    /**
     * Supplies the digit sentence shown to the user; Koin resolves it on first use.
     */
    private val biometricRepo: BiometricRuntimeRepo by inject()

    override fun configureToolbar(toolbar: MetamapToolbar) =
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)

    /**
     * Ignores the incoming isDarkMode flag and always passes false, so the powered-by view uses
     * its non-dark variant.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    /**
     * Every ordinary denial, whichever permissions are listed, goes to the same handling used
     * after a rationale is shown.
     */
    override fun onPermissionDenied(vararg permission: String) =
        onPermissionRationaleShown()

    /**
     * A permanent denial opens an info screen for that specific permission instead of asking
     * again.
     */
    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.destinationFor(permission))
    }

    override val lensFacing: Int get() = 0

    /**
     * Audio is recorded because the spoken digits are the content of this capture.
     */
    override val isAudioEnabled: Boolean = true

    /**
     * Passed to the base class as the recording limit: 20,000 ms, or 20 seconds.
     */
    override val maxDurationMillis: Long get() = 20000L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenStarted suspends the collector while the view lifecycle is below STARTED, so
        // UI updates and navigation do not run in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            state.collect { state ->
                when (state) {
                    is State.Initial -> {
                        binding.ivActionPrimary.isVisible = true
                        binding.recordButton.isVisible = false
                        // With the listener cleared, taps on the primary action do nothing until
                        // State.Preview installs the real handler.
                        binding.ivActionPrimary.setOnClickListener(null)
                        // Spaces out the hyphens, so "1-2-3" becomes "1 - 2 - 3"; a null sentence
                        // leaves the text view empty.
                        binding.tvDigits.text = biometricRepo.sentence?.replace("-", " - ")
                        var title = requireContext().getString(R.string.metamap_LivenessVoiceCapture_sayDigits)
                        // Resolves the braced placeholders in the localized title one per pass. It
                        // takes the text between the first "{" and the next "}", and replaceFirst
                        // swaps the first braced group for it. The loop ends once no "{" remains.
                        while (title.contains("{", ignoreCase = true)) {
                            var regionalIndicator = title.substringAfter("{").substringBefore('}')
                            val regex = Regex("\\{(.*?)\\}")
                            // Two-letter placeholders are shown as a flag built from regional indicator symbols
                            if (regionalIndicator.length == 2) {
                                val countryCode = regionalIndicator.uppercase(Locale.getDefault())
                                val firstLetter = Character.codePointAt(countryCode, 0) + 127397
                                val secondLetter = Character.codePointAt(countryCode, 1) + 127397
                                // Both offsets are computed before this check but used only when
                                // both characters are letters. A two-character placeholder such as
                                // "a1" keeps its original text and only loses its braces.
                                if (Character.isLetter(countryCode[0]) && Character.isLetter(countryCode[1])) {
                                    regionalIndicator = String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
                                }
                            }
                            // Example: "Say {us}" becomes "Say " followed by the flag built from
                            // "US". A placeholder of any other length, such as "{abc}", becomes
                            // plain "abc".
                            title = regex.replaceFirst(title, regionalIndicator)
                        }
                        binding.tvTitle.text = title
                    }

                    is State.Preview -> {
                        binding.ivActionPrimary.isVisible = true
                        binding.recordButton.isVisible = false
                        // Debounced so a rapid double tap does not trigger the handler twice. The
                        // recording start and its Started event sit in the same
                        // handleFullDiskSpaceOrElse block, so they run together or not at all.
                        binding.ivActionPrimary.setOnDebouncedClickListener {
                            trackEvent(UserActionEvent(Clicked(), screenName, "startRecordingButton"))
                            handleFullDiskSpaceOrElse {
                                startRecording("voice_liveness")
                                trackEvent(BiometryUploadEvent(Started(), "voice+liveness"))
                            }
                        }
                        // Repeats the Initial setup of digits and title so the screen is complete
                        // even when Preview is the first state collected.
                        binding.tvDigits.text = biometricRepo.sentence?.replace("-", " - ")
                        var title = requireContext().getString(R.string.metamap_LivenessVoiceCapture_sayDigits)
                        while (title.contains("{", ignoreCase = true)) {
                            var regionalIndicator = title.substringAfter("{").substringBefore('}')
                            val regex = Regex("\\{(.*?)\\}")
                            // Two-letter placeholders are shown as a flag built from regional indicator symbols
                            if (regionalIndicator.length == 2) {
                                val countryCode = regionalIndicator.uppercase(Locale.getDefault())
                                val firstLetter = Character.codePointAt(countryCode, 0) + 127397
                                val secondLetter = Character.codePointAt(countryCode, 1) + 127397
                                if (Character.isLetter(countryCode[0]) && Character.isLetter(countryCode[1])) {
                                    regionalIndicator = String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
                                }
                            }
                            title = regex.replaceFirst(title, regionalIndicator)
                        }
                        binding.tvTitle.text = title
                    }

                    is State.Recording -> {
                        // isInvisible keeps the primary action's layout space, so nothing shifts
                        // while the record button and its timer are shown.
                        binding.ivActionPrimary.isInvisible = true
                        binding.recordButton.isVisible = true
                        binding.recordButton.startTimer()
                        // Lets the user end the recording before the time limit.
                        binding.recordButton.setOnClickListener {
                            stopRecording()
                        }
                    }

                    is State.Recorded -> {
                        // A clean finish and a size-limit stop both pass the output file on. An
                        // inactive source is ignored. Any other error shows the hardware error
                        // screen with a retry button and an empty subheading.
                        when (state.event.error) {
                            VideoRecordEvent.Finalize.ERROR_NONE,
                            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                                trackEvent(BiometryUploadEvent(MediaObtained("nativeCamera"), "voice+liveness"))
                                // The path comes from the output URI through toFile, which accepts
                                // only file-scheme URIs; 0 and true are passed to the upload
                                // screen as given.
                                navigation.navigate(
                                    VideoUploadFragment.createDestination(
                                        state.event.outputResults.outputUri.toFile().absolutePath,
                                        0,
                                        true,
                                        BiometryType.VOICE_LIVENESS
                                    )
                                )
                                // Restores the idle controls so they are correct when the user
                                // comes back from the upload screen.
                                binding.ivActionPrimary.isVisible = true
                                binding.recordButton.isVisible = false
                            }

                            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit

                            else -> {
                                navigation.navigate(
                                    BaseErrorFragment.createDestination(
                                        input = createErrorScreenInputDefaults(
                                            heading = getString(R.string.metamap_hardware_error_heading),
                                            subHeading = "",
                                            primaryButtonName = getString(R.string.metamap_label_retry)
                                        )
                                    )
                                )
                            }
                        }

                        // Every Recorded outcome, including the ignored one, falls back to
                        // Preview, which re-arms the start button for another attempt.
                        mutableState.value = State.Preview
                    }

                    is State.CameraIsAbsent -> {
                        navigation.navigate(
                            BaseErrorFragment.createDestination(
                                input = createErrorScreenInputDefaults(
                                    heading = getString(R.string.metamap_hardware_error_heading),
                                    subHeading = getString(R.string.metamap_hardware_error_desc),
                                    primaryButtonName = getString(R.string.metamap_label_retry)
                                )
                            )
                        )
                        // Resets the state after pushing the error screen, so returning from it
                        // shows the ready-to-record screen rather than opening the error again.
                        mutableState.value = State.Preview
                    }

                    is State.MaxDurationReached -> {
                        binding.ivActionPrimary.isVisible = true
                        // Halts and zeroes the timer and redraws before hiding, so the button
                        // shows no leftover time when it reappears.
                        binding.recordButton.isTimerRunning = false
                        binding.recordButton.elapsedTime = 0
                        binding.recordButton.invalidate()
                        binding.recordButton.isVisible = false
                        // Stops the capture that hit the limit; the lines above restore the same
                        // idle controls as Preview.
                        stopRecording()
                    }
                }
            }
        }
    }
}

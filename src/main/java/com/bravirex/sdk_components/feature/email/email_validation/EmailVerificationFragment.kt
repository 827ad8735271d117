/*
 * Drives the email confirmation-code screen. It shows the address with its local part masked,
 * sends a completed code to EmailVerificationVm, and turns each state that model emits into
 * changes to the pass-code field, error text, progress bar and resend button. Wrong-code counts,
 * resend limits and resend timing are kept in EmailSharedVm's savedStateHandle, so they outlast
 * this view, while the screen's own model carries the current request state. onCodeEntered clears
 * a per-code flag before verifying, and the collector in onViewCreated reads that flag when a
 * wrong-code error arrives. showError and resetInput both end in updateResendUi, which chooses
 * between the resend button, a cooldown timer and a limit message.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.google.android.material.sidesheet.SwitchingListener
import com.bravirex.metamap_sdk.R.color
import com.bravirex.metamap_sdk.R.string
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailVerificationBinding
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.email.EmailCodeFailed
import com.bravirex.sdk_components.analytics.events.email.EmailCodeObtained
import com.bravirex.sdk_components.analytics.events.email.EmailResent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_RESEND_ATTEMPTS
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.PassCodeView

internal class EmailVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_verification) {

    companion object {

        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        const val ARG_EMAIL = "ARG_EMAIL"

        /**
         * Builds the navigation target for R.id.toEmailVerification, with the email, attempt limit
         * and cooldown packed into its arguments bundle. The email must be present, because the
         * email property reads it with a non-null assertion.
         */
        fun createDestination(
            attemptLimit: Int,
            coolDown: Int,
            email: String
        ): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toEmailVerification,
                args = bundleOf(
                    ARG_EMAIL to email,
                    "ARG_ATTEMPT_LIMIT" to attemptLimit,
                    ARG_COOL_DOWN to coolDown
                )
            )

        /**
         * Handles each change to the typed code. It first hides any error, restores the normal
         * colours and removes the tap-to-retry listener that a wrong code installs. Only a
         * completed code is sent for verification.
         */
        fun onCodeEntered(
            fragment: EmailVerificationFragment,
            code: String,
            isCompleted: Boolean,
        ) {
            with(fragment) {
                binding.tvError.visibility = View.INVISIBLE
                resetPassCodeColor()

                binding.pcvPassCode.setOnClickListener(null)

                if (isCompleted) {
                    // Clearing the flag before verifyEmail lets the wrong-code result for this new
                    // code be counted once by the collector.
                    emailSharedVm.savedStateHandle["ARG_WRONG_CODE_COUNTED"] = false
                    binding.pcvPassCode.updateState()
                    emailVerificationVm.verifyEmail(email, code)
                    trackEvent(EmailVerificationEvent(EmailCodeObtained("codeObtained")))

                }
            }
        }
    }

    override val screenName: String
        get() = "EmailVerification"

    private val binding: MetamapFragmentEmailVerificationBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentEmailVerificationBinding.bind(fragment.requireView())
    }

    /**
     * Shared through Koin beyond this fragment, with its saved state built from this fragment's
     * arguments. Attempt and resend counters kept here therefore survive the fragment's view being
     * recreated.
     */
    private val emailSharedVm: EmailSharedVm by sharedStateViewModel(state = { requireArguments() })

    /**
     * Scoped to this fragment and holds only the state of the current verify or resend request.
     */
    private val emailVerificationVm: EmailVerificationVm by viewModel()

    private val email by lazy {
        // Throws if ARG_EMAIL is missing. createDestination always sets it.
        requireArguments().getString(ARG_EMAIL)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pcvPassCode.onChangeListener = SwitchingListener(this, 8)

        val prefix = getString(string.metamap_subtitle_prefix_email_verification)

        val hiddenPart = buildString {
            // Mask every character between the first one and the '@' sign
            val atIndex = email.indexOf('@')

            email.forEachIndexed { index, char ->
                when (index) {
                    0 -> append(char) // First character is always visible
                    in 1..<atIndex -> append("●") // Hidden characters
                    else -> append(char) // Characters from the '@' on are always visible
                }
            }
        }

        // Puts the prefix and the masked address on separate lines.
        val resultString =
            String.format("%s \n %s", prefix, hiddenPart)

        binding.tvSubtitle.text = resultString

        // Collection runs only while the view lifecycle is at least STARTED, so it suspends while
        // the screen is stopped and the binding is never touched then.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            emailVerificationVm.state.collect { state ->
                when (state) {
                    // Initial is also the state that the resend-success and error branches set, so
                    // they end up here and refresh the input and resend controls.
                    EmailVerificationVm.State.Initial -> resetInput()
                    // Locks the field and swaps the resend button for the progress bar until the
                    // verify result arrives.
                    EmailVerificationVm.State.EmailVerificationInProgress -> {
                        binding.pcvPassCode.apply {
                            isEnabled = false
                            isClickable = false
                        }
                        resetPassCodeColor()
                        binding.tvError.visibility = View.INVISIBLE
                        binding.pbProgress.visibility = View.VISIBLE
                        binding.btnActionPrimary.visibility = View.INVISIBLE
                    }

                    is EmailVerificationVm.State.EmailVerificationError -> when (state.error.type) {
                        EMAIL_CONFIRMATION_CODE_TOO_MANY_RESEND_ATTEMPTS -> {
                            // Records the limit under ARG_RESEND_COUNT in the shared saved state before
                            // the error is drawn. showError then reads the resend limit through
                            // updateResendUi.
                            emailSharedVm.savedStateHandle[EmailSharedVm.ARG_RESEND_COUNT] = EmailSharedVm.MAX_RESEND_COUNT
                            showError(state.error.type)
                        }

                        EMAIL_WRONG_CONFIRMATION_CODE -> {
                            // The attempt is counted once per submitted code, so a replayed state
                            // after the view is recreated does not count it again.
                            if (emailSharedVm.savedStateHandle.get<Boolean>("ARG_WRONG_CODE_COUNTED") != true) {
                                emailSharedVm.savedStateHandle["ARG_WRONG_CODE_COUNTED"] = true
                                emailSharedVm.setCodeAttemptCount(emailSharedVm.getCodeAttemptCount() + 1)
                            }

                            // Example: the first wrong code makes the count 1 and shows only the
                            // error's subheading. The second makes it 2 and shows "attempts left"
                            // with 3 - 2 = 1. The third locks input, or leaves the screen if
                            // resending is also used up.
                            if (emailSharedVm.getCodeAttemptCount() == 3) {
                                if (emailSharedVm.isResendLimitReached()) {
                                    navigation.navigate(
                                        destination = AttemptsExhaustedFragment.createDestination(
                                            type = AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED
                                        )
                                    )
                                } else {
                                    showTooManyAttempts()
                                }
                            } else {
                                binding.pcvPassCode.apply {
                                    isEnabled = true
                                    isClickable = true
                                    // After a wrong code, tapping the field clears it for a new
                                    // try. onCodeEntered and resetInput remove this listener
                                    // again.
                                    setOnClickListener {
                                        resetInput()
                                    }
                                }
                                val attemptsMessage: String? = if (emailSharedVm.getCodeAttemptCount() > 1) {
                                    String.format(
                                        getString(string.metamap_label_attempt_left),
                                        3 - emailSharedVm.getCodeAttemptCount()
                                    )
                                } else null
                                showError(state.error.type, attemptsMessage)
                            }
                        }

                        EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS  -> {
                            // The count is forced to the lock value so that later resetInput calls
                            // keep the field locked instead of re-enabling it.
                            emailSharedVm.setCodeAttemptCount(3)
                            if (emailSharedVm.isResendLimitReached()) {
                                navigation.navigate(
                                    destination = AttemptsExhaustedFragment.createDestination(
                                        type = AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED
                                    )
                                )
                            } else {
                                showTooManyAttempts()
                            }
                        }

                        else -> {
                            // Resetting to Initial before navigating means the error is not
                            // handled a second time when this state is collected again.
                            emailVerificationVm.state.value =
                                EmailVerificationVm.State.Initial
                            navigation.navigate(
                                destination = BaseErrorFragment.createDestination(
                                    input = state.error.type.toErrorScreenInputData(requireContext())
                                )
                            )
                        }
                    }

                    EmailVerificationVm.State.EmailVerificationSuccess -> {
                        navigation.proceedToNextStep()
                    }

                    // Clears the typed code and calls updateState to redraw the emptied field
                    // while the resend request runs.
                    EmailVerificationVm.State.CodeResendInProgress -> {
                        binding.pcvPassCode.apply {
                            enteredCode = ""
                            isEnabled = false
                            isClickable = false
                            updateState()
                        }
                        resetPassCodeColor()
                        binding.tvError.visibility = View.INVISIBLE
                        binding.pbProgress.visibility = View.VISIBLE
                        binding.btnActionPrimary.visibility = View.INVISIBLE
                    }

                    is EmailVerificationVm.State.CodeResendError -> {
                        val error = state.error.type
                        emailVerificationVm.state.value =
                            EmailVerificationVm.State.Initial
                        // OTHER stays on this screen with a toast. Every other resend error opens
                        // the full error screen.
                        if (error == MediaVerificationError.OTHER) {
                            Toast.makeText(
                                requireContext(),
                                getString(string.metamap_label_something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            navigation.navigate(
                                destination = BaseErrorFragment.createDestination(
                                    input = error.toErrorScreenInputData(requireContext())
                                )
                            )
                        }
                    }


                    EmailVerificationVm.State.CodeResendSuccess -> {
                        // After onResendRequested updates the shared resend bookkeeping, the
                        // switch to Initial makes the collector call resetInput, which redraws the
                        // resend button or timer from that state.
                        emailSharedVm.onResendRequested()
                        emailVerificationVm.state.value =
                            EmailVerificationVm.State.Initial
                    }
                }
            }
        }
    }

    private fun resetPassCodeColor() {
        PassCodeView.applyColors(binding.pcvPassCode, color.metamap_view_element)
    }

    /**
     * Marks the field red and shows either the given message or the error's subheading. Because
     * tvError is visible before updateResendUi runs, that call leaves this text in place even when
     * the resend limit is reached.
     */
    private fun showError(error: MediaVerificationError, message: String? = null) {
        PassCodeView.applyColors(binding.pcvPassCode, color.metamap_color_red)
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = message ?: getString(error.subHeadingRes)
        binding.pbProgress.visibility = View.INVISIBLE
        updateResendUi()
    }

    /**
     * At the lock count of 3 it shows the locked state again instead of re-enabling the field.
     * Otherwise it empties the code, drops the tap-to-retry listener and restores the idle look.
     */
    fun resetInput() {
        if (emailSharedVm.getCodeAttemptCount() == 3) {
            showTooManyAttempts()
        } else {
            binding.pcvPassCode.apply {
                enteredCode = ""
                setOnClickListener(null)
                isEnabled = true
                isClickable = true
            }
            resetPassCodeColor()
            binding.tvError.visibility = View.INVISIBLE
            binding.pbProgress.visibility = View.INVISIBLE
            updateResendUi()
        }
    }

    /**
     * The timer is hidden first, so the onFinish check below only triggers a refresh while a
     * countdown set the timer visible.
     */
    private fun updateResendUi() {
        binding.tvResendTimer.visibility = View.INVISIBLE

        if (emailSharedVm.isResendLimitReached()) {
            binding.btnActionPrimary.visibility = View.INVISIBLE
            // The limit message is written only into an empty error slot, so it never replaces a
            // code error.
            if (!binding.tvError.isVisible) {
                binding.tvError.visibility = View.VISIBLE

                val successShown =
                    emailSharedVm.savedStateHandle.get<Boolean>("ARG_OTP_SUCCESS_SHOWN") ?: false
                // The first time the limit is reached, a green success message appears and a flag
                // is stored. Every later time, the red too-many-resends text appears instead.
                if (successShown) {
                    // Show the "too many resends" message
                    binding.tvError.setTextColor(
                        resources.getColor(
                            color.metamap_color_red,
                            null
                        )
                    )
                    binding.tvError.text =
                        getString(string.metamap_error_description_too_many_resends)
                } else {
                    emailSharedVm.savedStateHandle["ARG_OTP_SUCCESS_SHOWN"] = true
                    // Show the OTP success message first
                    binding.tvError.setTextColor(
                        resources.getColor(
                            color.metamap_green_text,
                            null
                        )
                    )
                    binding.tvError.text = getString(string.metamap_label_otp_success)
                }
            }
        } else {
            val currentTime = System.currentTimeMillis()
            // ARG_LAST_RESEND is used as the end of the cooldown. A missing value reads as 0, so
            // resend is immediately available.
            val lastResendTime = emailSharedVm.savedStateHandle.get<Long>(EmailSharedVm.ARG_LAST_RESEND) ?: 0L

            if (currentTime > lastResendTime) {
                // While a request is running, the progress bar keeps the button hidden.
                if (!binding.pbProgress.isVisible) {
                    binding.btnActionPrimary.visibility = View.VISIBLE
                }

                binding.btnActionPrimary.setOnDebouncedClickListener {
                    trackEvent(EmailVerificationEvent(EmailResent("emailResent")))
                    emailVerificationVm.resendCode(email)
                }
            } else {
                // Example: if ARG_LAST_RESEND is 30 seconds ahead, the button is hidden and the
                // timer counts down. When that moment passes, onFinish calls this method again and
                // the button returns.
                binding.btnActionPrimary.visibility = View.INVISIBLE
                binding.tvResendTimer.visibility = View.VISIBLE

                // Start the cooldown
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // The end time is read again inside the coroutine, so the countdown uses the
                    // saved value at the moment it starts.
                    val resendTime =
                        emailSharedVm.savedStateHandle.get<Long>(EmailSharedVm.ARG_LAST_RESEND) ?: 0L
                    trackCoolDown(
                        endTime = resendTime,
                        onTick = {
                            binding.tvResendTimer.text = String.format(
                                getString(string.metamap_label_sms_check_resend_android),
                                it
                            )
                        },
                        onFinish = {
                            if (binding.tvResendTimer.isVisible) {
                                // Re-running the check after the countdown switches from the timer
                                // to the resend button or the limit message.
                                updateResendUi()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Disables the field and shows the too-many-attempts subheading through showError, then tracks
     * the failure along with the current attempt count.
     */
    private fun showTooManyAttempts() {
        binding.pcvPassCode.apply {
            isEnabled = false
            isClickable = false
        }
        showError(
            error = MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS
        )
        trackEvent(
            event = EmailVerificationEvent(
                EmailCodeFailed(emailSharedVm.getCodeAttemptCount())
            )
        )
    }

}

/*
 * Turns SmsCodeInputVM output into view changes on the SMS input fragment, with kind choosing the
 * input: kind 0 takes State values and sets the progress bar, primary button, pass code view,
 * error text and resend text for each, and other kinds take the resend countdown text. Both paths
 * read fragment fields directly, and the error branch reads phoneInputVm.counter and the attempt
 * counters of smsCodeInputVm rather than its own value, so those must be current when a state
 * arrives. Verified and exhausted states leave the screen through fragment.navigation instead of
 * changing views.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.widget.PassCodeView

// kind 0 renders verification states, any other kind renders the resend hint for the resend countdown
internal class SmsInputStateObserver(
    private val fragment: SmsInputFragment,
    private val kind: Int
) : Observer<Any?> {
    /**
     * kind 0 receives SmsCodeInputVM.State values, and other kinds receive the countdown text.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as SmsCodeInputVM.State?
                when {
                    // A null value is treated like None, so an unset LiveData hides progress and
                    // button and clears the code.
                    state == null || state is SmsCodeInputVM.State.None -> {
                        fragment.binding.pbProgress.visibility = View.INVISIBLE
                        fragment.binding.btnActionPrimary.visibility = View.INVISIBLE
                        fragment.resetPassCode()
                    }

                    // Same view reset as None, and this is the only branch that also calls
                    // resetCounter on phoneInputVm.
                    state == SmsCodeInputVM.State.SmsSent -> {
                        fragment.binding.pbProgress.visibility = View.INVISIBLE
                        fragment.binding.btnActionPrimary.visibility = View.INVISIBLE
                        fragment.resetPassCode()
                        fragment.phoneInputVm.resetCounter()
                    }

                    // While a request runs, the pass code view is disabled and recoloured with
                    // metamap_view_element; the Error branch below is what enables it again.
                    state == SmsCodeInputVM.State.Loading -> {
                        fragment.binding.pcvPassCode.isEnabled = false
                        fragment.binding.pcvPassCode.isEnabled = false
                        fragment.binding.pcvPassCode.isClickable = false
                        PassCodeView.applyColors(fragment.binding.pcvPassCode, R.color.metamap_view_element)
                        fragment.binding.pbProgress.visibility = View.VISIBLE
                        fragment.binding.btnActionPrimary.visibility = View.INVISIBLE
                    }

                    state is SmsCodeInputVM.State.Error -> {
                        fragment.binding.pbProgress.visibility = View.INVISIBLE
                        PassCodeView.applyColors(fragment.binding.pcvPassCode, R.color.metamap_color_red)
                        fragment.binding.pcvPassCode.isEnabled = true
                        fragment.binding.pcvPassCode.isClickable = true
                        // After an error, tapping the code view clears the entered code through
                        // SmsInputClickListener kind 1.
                        fragment.binding.pcvPassCode.setOnClickListener(
                            SmsInputClickListener(fragment, 1)
                        )
                        fragment.binding.errorText.visibility = View.VISIBLE
                        // While the resend countdown runs, a hint with the time left replaces the
                        // resend button. A finished countdown (empty text) shows the button instead.
                        if (fragment.phoneInputVm.counter.value != "") {
                            fragment.binding.btnActionPrimary.visibility = View.INVISIBLE
                            fragment.binding.resendText.visibility = View.VISIBLE
                            fragment.binding.resendText.text = String.format(
                                fragment.getString(R.string.metamap_label_sms_check_resend_android),
                                fragment.phoneInputVm.counter.value
                            )
                        } else {
                            fragment.binding.btnActionPrimary.visibility = View.VISIBLE
                            fragment.binding.resendText.visibility = View.INVISIBLE
                        }
                        fragment.binding.errorText.visibility = View.VISIBLE
                        // With left = maxAttempts - attemptCount, the attempts-left message shows
                        // only when 0 < left <= maxAttempts - 2; with 5 allowed, attemptCount 3
                        // gives left 2 and that message, while attemptCount 1 (left 4) or 5 (left
                        // 0) falls back to the error's own string.
                        fragment.binding.errorText.text =
                            if (fragment.smsCodeInputVm.maxAttempts - 2 >= fragment.smsCodeInputVm.maxAttempts - fragment.smsCodeInputVm.attemptCount && fragment.smsCodeInputVm.maxAttempts - fragment.smsCodeInputVm.attemptCount > 0) {
                                String.format(
                                    fragment.getString(R.string.metamap_label_attempt_left),
                                    fragment.smsCodeInputVm.maxAttempts - fragment.smsCodeInputVm.attemptCount
                                )
                            } else {
                                // errorId comes from the Error state: a generic message after a
                                // failed send, or the verification error's subheading after a
                                // rejected code.
                                fragment.getString(state.errorId)
                            }
                    }

                    // No views change here; the fragment hands control to the next step after the
                    // Processed event is tracked.
                    state is SmsCodeInputVM.State.SmsVerified -> {
                        trackEvent(PhoneVerificationEvent(Processed()))
                        fragment.navigation.proceedToNextStep()
                    }

                    // Unlike Error, the code view stays disabled and the primary button is shown
                    // without checking the countdown.
                    state is SmsCodeInputVM.State.TryAnotherPhoneNumber -> {
                        fragment.binding.pbProgress.visibility = View.INVISIBLE
                        PassCodeView.applyColors(fragment.binding.pcvPassCode, R.color.metamap_color_red)
                        fragment.binding.pcvPassCode.isEnabled = false
                        fragment.binding.pcvPassCode.isClickable = false
                        fragment.binding.btnActionPrimary.visibility = View.VISIBLE
                        fragment.binding.resendText.visibility = View.INVISIBLE
                        fragment.binding.errorText.visibility = View.VISIBLE
                        fragment.binding.errorText.setText(R.string.metamap_lable_no_attempt_left)
                    }

                    // Leaves for the same attempts-exhausted screen that the resend click opens at
                    // three same-number sends.
                    state is SmsCodeInputVM.State.AttemptsExhausted -> {
                        fragment.navigation.navigate(
                            destination = AttemptsExhaustedFragment.createDestination(
                                AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                            )
                        )
                    }
                }
            }

            else -> {
                // Same hint rule as in the error branch, applied whenever the countdown text
                // changes.
                val countdown = value as String?
                if (countdown != "") {
                    fragment.binding.btnActionPrimary.visibility = View.INVISIBLE
                    fragment.binding.resendText.visibility = View.VISIBLE
                    fragment.binding.resendText.text = String.format(
                        fragment.getString(R.string.metamap_label_sms_check_resend_android), countdown
                    )
                } else {
                    fragment.binding.btnActionPrimary.visibility = View.VISIBLE
                    fragment.binding.resendText.visibility = View.INVISIBLE
                }
            }
        }
    }
}

/*
 * Handles two clicks on the SMS code screen, chosen by kind: kind 0 resends the code unless the
 * same number has been used too often, and any other kind clears the entered code through the
 * fragment.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.View
import com.bravirex.sdk_components.analytics.events.phone.PhoneResent
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment

// kind 0 resends the SMS, any other kind clears the entered code
internal class SmsInputClickListener(
    private val fragment: SmsInputFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // At a sameNumberCount of 3 or more the resend is refused and the flow moves to
                // the attempts-exhausted screen; at 2 the SMS is still sent.
                if (fragment.phoneInputVm.phoneVerificationRepo.sameNumberCount >= 3) {
                    fragment.navigation.navigate(
                        destination = AttemptsExhaustedFragment.createDestination(
                            AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                        )
                    )
                } else {
                    trackEvent(PhoneVerificationEvent(PhoneResent("phoneResent")))
                    fragment.smsCodeInputVm.sendSms(
                        fragment.selectedCountry,
                        fragment.phoneDigits
                    )
                }
            }

            else -> fragment.resetPassCode()
        }
    }
}

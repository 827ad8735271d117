/*
 * Keeps the email resend and code-attempt counters in the SavedStateHandle, so they survive
 * process recreation. Each resend request resets the attempt counter, raises the resend counter up
 * to its cap and records when the next resend becomes allowed.
 */
package com.bravirex.sdk_components.feature.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class EmailSharedVm(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! throws if the handle has no ARG_COOL_DOWN entry, so this ViewModel must be created
     * with that argument.
     */
    val coolDown: Long = savedStateHandle[ARG_COOL_DOWN]!!

    fun onResendRequested() {
        setCodeAttemptCount(0)

        var resendCount = savedStateHandle.get<Int>(ARG_RESEND_COUNT) ?: 0
        resendCount = resendCount.inc()
        // Caps the stored count at MAX_RESEND_COUNT: with 5 stored, inc gives 6, which is not
        // written, so the count stays 5.
        if (resendCount in 0..MAX_RESEND_COUNT) {
            savedStateHandle[ARG_RESEND_COUNT] = resendCount
        }
        // Moment from which the next resend is allowed
        savedStateHandle[ARG_LAST_RESEND] = System.currentTimeMillis() + coolDown
    }

    /**
     * Exact equality works because the stored count never exceeds the cap; null, when no resend
     * has happened yet, gives false.
     */
    fun isResendLimitReached(): Boolean =
        savedStateHandle.get<Int>(ARG_RESEND_COUNT) == MAX_RESEND_COUNT

    fun getCodeAttemptCount(): Int = savedStateHandle.get<Int>(ARG_CODE_ATTEMPT_COUNT) ?: 0

    fun setCodeAttemptCount(value: Int) {
        // Out-of-range values such as -1 or 6 are silently ignored and leave the stored count
        // unchanged.
        if (value in 0..MAX_CODE_ATTEMPT_COUNT) {
            savedStateHandle[ARG_CODE_ATTEMPT_COUNT] = value
        }
    }

    companion object {
        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        const val ARG_CODE_ATTEMPT_COUNT = "ARG_CODE_ATTEMPT_COUNT"
        const val ARG_RESEND_COUNT = "ARG_RESEND_COUNT"
        const val ARG_LAST_RESEND = "ARG_LAST_RESEND"
        const val MAX_CODE_ATTEMPT_COUNT = 5
        const val MAX_RESEND_COUNT = 5
    }
}

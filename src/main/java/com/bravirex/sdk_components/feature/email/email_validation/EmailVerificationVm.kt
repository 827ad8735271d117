/*
 * Drives the email verification screen: each action sets an in-progress state at once, calls the
 * repository with the prefetched data id inside viewModelScope, then publishes a success or error
 * state through the shared state flow. Resending a code and verifying a code write to the same
 * flow, so the call that finishes last decides what observers see.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class EmailVerificationVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    /**
     * Resend states and verification states are kept apart so the UI can tell which action an
     * error belongs to.
     */
    sealed class State {
        object Initial : State()

        object EmailVerificationInProgress : State()
        object EmailVerificationSuccess : State()
        data class EmailVerificationError(val error: VerificationError) : State()

        object CodeResendInProgress : State()
        object CodeResendSuccess : State()
        data class CodeResendError(val error: VerificationError) : State()
    }

    val state = MutableStateFlow<State>(State.Initial)

    fun resendCode(email: String) {
        state.value = State.CodeResendInProgress
        viewModelScope.launch {
            // A resend is a fresh submitEmail call for the address, and only its error field is
            // checked.
            val res =
                emailVerificationRepository.submitEmail(prefetchDataHolder.prefetchedDataId, email)

            state.value = if (res.error == null) {
                State.CodeResendSuccess
            } else {
                State.CodeResendError(res.error)
            }
        }
    }

    fun verifyEmail(email: String, code: String) {
        state.value = State.EmailVerificationInProgress
        viewModelScope.launch {
            val res = emailVerificationRepository
                .verifyEmail(prefetchDataHolder.prefetchedDataId, email, code)

            // An INPUT_LOCKED error is handled like success: the processed event is tracked and
            // the success state is set.
            if (res.error == null || res.error.type == MediaVerificationError.INPUT_LOCKED) {

                trackEvent(EmailVerificationEvent(Processed()))
                state.value = State.EmailVerificationSuccess
            } else {

                state.value = State.EmailVerificationError(res.error)
            }
        }
    }
}

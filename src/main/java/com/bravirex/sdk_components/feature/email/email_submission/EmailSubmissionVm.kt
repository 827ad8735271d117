/*
 * Drives the email submission screen. submitEmail and skip each launch a coroutine on
 * viewModelScope that calls the repository with the prefetched verification id. Each then maps the
 * result to a State on the main dispatcher and publishes it through state. A result without an
 * error becomes Success or SkipSuccess, and any other result becomes Error wrapping the
 * repository's error.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailSubmissionVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Public and mutable, so any holder can write it; StateFlow skips a value equal to the current
     * one, so two identical Error results emit only once.
     */
    val state: MutableStateFlow<State> = MutableStateFlow(State.Initial)

    fun submitEmail(email: String) {
        viewModelScope.launch {
            val apiQuery = emailVerificationRepository.submitEmail(
                verificationId = prefetchDataHolder.prefetchedDataId,
                email = email,
            )
            val resp: State = withContext(dispatcher.mainDispatcher) {
                if (apiQuery.error == null) {
                    // When error is null, data is assumed present; the !! throws if the repository
                    // returns neither data nor an error.
                    State.Success(apiQuery.data!!)
                } else {
                    State.Error(apiQuery.error)
                }
            }
            setState(resp)
        }
    }

    fun skip() {
        viewModelScope.launch {
            val apiQuery = emailVerificationRepository.skip(
                verificationId = prefetchDataHolder.prefetchedDataId,
            )
            val resp: State = withContext(dispatcher.mainDispatcher) {
                if (apiQuery.error == null) {
                    // Any returned data is ignored; only the absence of an error decides success
                    // here.
                    State.SkipSuccess
                } else {
                    State.Error(apiQuery.error)
                }
            }
            setState(resp)
        }
    }

    /**
     * Public, so callers can also set states such as InProgress or InvalidEmail, which the methods
     * here do not produce.
     */
    fun setState(newState: State) {
        this.state.value = newState
    }

    sealed class State {

        object Initial : State()

        object InProgress : State()

        data class Success(
            val email: String
        ) : State()

        data class Error(
            val error: VerificationError
        ) : State()

        object InvalidEmail : State()

        object SkipSuccess : State()
    }
}

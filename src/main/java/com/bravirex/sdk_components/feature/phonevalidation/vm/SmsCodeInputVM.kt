/*
 * Holds the state of SMS code verification. sendSms and verify call PhoneVerificationRepo in
 * viewModelScope and report progress and results as State values through updateState into
 * stateLive. mediatorState re-emits stateLive through FilterAndStateObserver kind 1, which
 * replaces any state with TryAnotherPhoneNumber once attemptCount reaches maxAttempts.
 * attemptCount grows by one for each verify call that reaches the repository and drops to 0 after
 * a successful send.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeDenied
import com.bravirex.sdk_components.analytics.events.phone.PhoneCodeObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature.phonevalidation.fragment.FilterAndStateObserver
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SmsCodeInputVM(
    val phoneVerificationRepo: PhoneVerificationRepo, val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    sealed class State {
        object None : State()
        object SmsSent : State()
        object Loading : State()
        data class Error(@StringRes val errorId: Int) : State()
        object SmsVerified : State()
        object TryAnotherPhoneNumber : State()
        /**
         * A plain class rather than an object or data class, so each instance differs from the
         * last and updateState never drops a repeated AttemptsExhausted.
         */
        class AttemptsExhausted : State()
    }

    val stateLive = MutableLiveData<State>()

    val mediatorState = MediatorLiveData<State>().apply {
        // Set before addSource so the mediator has None to forward when it first becomes active.
        stateLive.value = State.None
        addSource(
            stateLive, FilterAndStateObserver(this, this@SmsCodeInputVM, 1)
        )
    }


    val maxAttempts = 5
    var attemptCount = 0

    fun sendSms(selectedCountry: Country, phoneNumber: String) {
        viewModelScope.launch {
            updateState(State.Loading)
            val response = phoneVerificationRepo.sendSms(
                country = selectedCountry,
                verificationId = prefetchDataHolder.prefetchedDataId,
                phoneNumber = phoneNumber
            )
            when (response) {
                is ApiResponse.Success<*> -> {
                    updateState(State.SmsSent)
                    // Resetting to None right after SmsSent means a later SmsSent differs from the
                    // current value and is not dropped by updateState.
                    stateLive.value = State.None
                    attemptCount = 0
                }

                else -> {
                    updateState(State.Error(R.string.metamap_label_something_went_wrong))
                }
            }
        }
    }

    fun updateState(state: State) {
        // Objects and the Error data class compare by value, so an Error with the same errorId
        // twice in a row is dropped.
        if (state == stateLive.value) {
            return
        }
        stateLive.value = state
    }

    fun verify(code: String, phoneNumber: String, selectedCountry: Country) {
        // Only a code of exactly 4 characters is sent; any other length returns with no state
        // change or event.
        if (code.length != 4) {
            return
        }
        trackEvent(PhoneVerificationEvent(PhoneCodeObtained("codeObtained")))
        updateState(State.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val result = phoneVerificationRepo.verifyPhoneNumber(
                prefetchDataHolder.prefetchedDataId, phoneNumber, selectedCountry, code
            )
            // The count is raised on the main thread, where the observers read it, before the new
            // state is posted.
            val attempts = withContext(Dispatchers.Main) { ++attemptCount }

            // Error kinds are matched by their position in MediaVerificationError
            val newState = when (result.error?.type?.ordinal) {
                null, 2 -> State.SmsVerified


                48, 49, 50, 51 -> {
                    trackEvent(PhoneVerificationEvent(PhoneCodeDenied(attempts)))
                    State.TryAnotherPhoneNumber
                }

                else -> {
                    // Reached only with a non-null error, since a null error gives a null ordinal,
                    // which is handled above.
                    State.Error(result.error!!.type.subHeadingRes)
                }
            }

            // LiveData is set on the main thread.
            withContext(Dispatchers.Main) { updateState(newState) }
        }
    }
}

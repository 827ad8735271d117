/*
 * Runs the phone-entry and SMS-verification screen as a state machine held in stateLiveData. It
 * starts at None, and each country the repo emits reformats the input into PhoneInput. Digit edits
 * reformat the input. submitPhone moves it to Loading, then SmsSent or Error, while skip moves it
 * to Loading, then SkipSuccess or SkipError. A successful send starts a countdown published
 * through counter. saveState and restoreState copy both values to and from SavedStateHandle under
 * fixed keys.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.phone.PhoneObtained
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

internal class PhoneInputVM(
    val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        /**
         * Length of the countdown after each successful send: 60 seconds, in milliseconds.
         */
        private const val counterDuration = 60 * 1000

        /**
         * Strips every non-digit, formats the rest for the country's region code, then removes the
         * leading "+order" prefix. For example, "555-1234" is reduced to "5551234" before
         * formatting. If any exception occurs, the raw input comes back marked invalid.
         */
        fun formatPhoneInput(country: Country, givenPhoneDigits: String): State.PhoneInput {
            return try {
                val phoneDigits = givenPhoneDigits.filter { it.isDigit() }
                val formatted = PhoneNumberUtils.formatNumber(
                    phoneDigits, country.code
                ).removePrefix("+${country.order}")

                State.PhoneInput(
                    country,
                    formatted,
                    formatted.all { it.isDigit() || it in " ()-" }
                )
            } catch (e: Exception) {
                State.PhoneInput(
                    country,
                    givenPhoneDigits,
                    false
                )
            }
        }
    }

    /**
     * Parcelable so that the current state can be written into SavedStateHandle by saveState.
     */
    sealed class State: Parcelable {
        @Parcelize
        object Loading: State()
        @Parcelize
        data class PhoneInput(
            val selectedCountry: Country,
            val phoneDigits: String,
            val isValid: Boolean
        ): State()
        @Parcelize
        object None: State()
        @Parcelize
        data class SmsSent(
            val selectedCountry: Country,
            val phoneDigits: String
        ) : State()
        @Parcelize
        data class Error(
            val selectedCountry: Country,
            val phoneDigits: String,
            @StringRes val errorMessage: Int
        ): State()
        @Parcelize
        object AttemptsExhausted: State()
        @Parcelize
        object SkipSuccess: State()
        @Parcelize
        data class SkipError(val error: VerificationError): State()
    }

    /**
     * Holds the running ticker so that a later resetCounter can cancel it before starting a new
     * one.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    val stateLiveData = MutableLiveData<State>()
    /**
     * Remaining time as "mm:ss". It is set to an empty string once the countdown expires.
     */
    val counter = MutableLiveData<String>()

    /**
     * Country order followed by digits only, without "+". It is assigned only after a successful
     * send.
     */
    var lastPhoneNumber = ""

    /**
     * None is set first, so observers have a state before the repo emits. The first country
     * emitted turns None into PhoneInput with empty digits.
     */
    init {
        stateLiveData.value = State.None
        viewModelScope.launch {
            phoneVerificationRepo.verificationState.filterNotNull().collect {
                onCountryChanged(it)
            }
        }
    }

    /**
     * Formatting in UTC keeps Date(interval) from being shifted by the local offset. For example,
     * 59500 ms formats as "00:59".
     */
    private val timeFormat = SimpleDateFormat("mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * The end time is fixed when the method is called, and each tick measures the time left
     * against the wall clock. With zero initial delay, the first value appears at once.
     */
    fun resetCounter() {
        val endTime = System.currentTimeMillis() + counterDuration
        viewModelScope.launch {
            tickerChannel?.cancel() //cancel a previous timer

            tickerChannel = ticker(delayMillis = 1000, initialDelayMillis = 0)

            tickerChannel?.consume {
                for (tick in this) {
                    // For example, a tick 30.2 s after the call gives 29800 ms, which shows as
                    // "00:29".
                    val interval = endTime - System.currentTimeMillis()
                    if (interval > 0) {
                        counter.value = timeFormat.format(Date(interval))
                    } else {
                        // Cancelling the channel ends the for loop, so the empty string is the
                        // last value the countdown writes.
                        tickerChannel?.cancel()
                        counter.value = ""
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a saved State exists. The counter text is restored separately,
     * whether or not a state was found.
     */
    fun restoreState() : Boolean {
        //restore phone input screen state
        val restored = savedStateHandle.get<State>("saved_state_key")?.let {
            stateLiveData.value = it
            true
        } ?: false
        //restore timer
        savedStateHandle.get<String>("saved_counter_key")?.let {
            counter.value = it
        }
        return restored
    }

    /**
     * Writes under the same two keys that restoreState reads.
     */
    fun saveState() {
        //save phone input screen state
        savedStateHandle["saved_state_key"] = stateLiveData.value

        //save timer time
        savedStateHandle["saved_counter_key"] = counter.value
    }

    /**
     * Digits carry over only from PhoneInput or SmsSent, reformatted for the new country. Every
     * other state, including Error, starts again with empty digits. The result is always
     * PhoneInput, so SmsSent drops back to editing.
     */
    fun onCountryChanged(givenCountry: Country) {
        stateLiveData.value.let {
            when (it) {
                is State.PhoneInput -> {
                    updateState(formatPhoneInput(
                        givenCountry,
                        it.phoneDigits
                    ))
                }
                is State.SmsSent -> {
                    updateState(formatPhoneInput(
                        givenCountry,
                        it.phoneDigits
                    ))
                }
                else -> {
                    updateState(formatPhoneInput(
                        givenCountry,
                        ""
                    ))
                }
            }
        }
    }

    /**
     * Only Error and PhoneInput accept edits, and other states ignore input. Error becomes
     * PhoneInput with the new digits.
     */
    fun onPhoneDigitsChanged(givenPhoneDigits: String) {
        stateLiveData.value.let {
            when (it) {
                is State.Error -> {
                    stateLiveData.value = formatPhoneInput(it.selectedCountry, givenPhoneDigits)
                }
                is State.PhoneInput -> {
                    // Comparing the raw text with the stored formatted text means that echoing
                    // back the formatted value creates no new state.
                    if (it.phoneDigits != givenPhoneDigits) {
                        stateLiveData.value =
                            formatPhoneInput(it.selectedCountry, givenPhoneDigits)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * postValue is used because the result arrives on the IO dispatcher. No error and an
     * INPUT_SKIPPED error both count as success.
     */
    fun skip() {
        stateLiveData.postValue(State.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            stateLiveData.postValue(phoneVerificationRepo.skip(
                prefetchDataHolder.prefetchedDataId
            ).let { result ->
                when (val error = result.error) {
                    null -> {
                        State.SkipSuccess
                    }
                    else -> {
                        if (error.type == MediaVerificationError.INPUT_SKIPPED)
                            State.SkipSuccess
                        else State.SkipError(error)
                    }
                }
            })
        }
    }

    /**
     * Data-class equality means that an identical state does not notify observers again.
     */
    fun updateState(state: State) {
        if (state != stateLiveData.value) {
            stateLiveData.value = state
        }
    }

    /**
     * Invalid input gives Error without a network call. Three or more earlier sends to the same
     * number give AttemptsExhausted. Any state other than PhoneInput resets to None.
     */
    fun submitPhone() {
        when (val state = stateLiveData.value) {
            is State.PhoneInput -> {
                if (!state.isValid) {
                    updateState(
                        State.Error(
                            state.selectedCountry, state.phoneDigits,
                            R.string.metamap_error_invalid_phone_number
                        )
                    )
                } else {
                    if (phoneVerificationRepo.sameNumberCount >= 3) {
                        // show attempts exhausted screen
                        updateState(State.AttemptsExhausted)
                    } else {
                        viewModelScope.launch {
                            updateState(State.Loading)
                            val prefetchId = prefetchDataHolder.prefetchedDataId
                            // The repo receives the formatted digits, while SmsSent and
                            // lastPhoneNumber store digits only. For example, order "1" and "(555)
                            // 123-4567" produce "15551234567".
                            val response = phoneVerificationRepo.sendSms(
                                state.selectedCountry,
                                prefetchId,
                                state.phoneDigits
                            )

                            // keep digits only
                            val phone =
                                state.phoneDigits.filter {
                                    it.isDigit()
                                }

                            if (response is ApiResponse.Success) {
                                // stored without the "+" prefix
                                lastPhoneNumber = "${state.selectedCountry.order}${phone}"
                                updateState(
                                    State.SmsSent(
                                        state.selectedCountry,
                                        phone
                                    )
                                )
                                // The countdown restarts only after a successful send. Any earlier
                                // ticker is cancelled first.
                                resetCounter()
                            } else {
                                //incorrect phone number handle request error
                                updateState(
                                    State.Error(
                                        state.selectedCountry, state.phoneDigits,
                                        R.string.metamap_error_invalid_phone_number
                                    )
                                )
                            }
                        }
                        // This runs right after the coroutine is launched, before the send result
                        // is known, so the event is recorded for failed sends as well.
                        trackEvent(PhoneVerificationEvent(PhoneObtained(state.selectedCountry.code)))
                    }
                }
            }
            else -> {
                updateState(State.None)
            }
        }
    }

}

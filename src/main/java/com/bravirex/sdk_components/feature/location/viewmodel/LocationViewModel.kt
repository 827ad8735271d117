/*
 * Drives the location verification flow by tracking permission and screen state in two StateFlows,
 * running a countdown that ends in a timeout state, and uploading a reading once it is accurate
 * enough. requestLocation stores the accuracy threshold and hands the given callback to the
 * provider. startTimer arms the timeout. onLocationChange accepts the first reading that meets the
 * threshold, then stops updates, cancels the timer and calls uploadLocation. If the timer runs out
 * first, state becomes FetchLocationTimeOut. uploadLocation moves state through Progress to
 * Success or Error and records the outcome in runtimeRepo.
 */
package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapCountDownTimer
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.metamaptimer.TimerCallback
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceData
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class LocationViewModel(
    private val uploadRepository: LocationUploadRepository,
    val dispatcherProvider: CoroutineDispatcherProvider,
    val runtimeRepo: LocationUpdateRuntimeRepo,
    val locationProvider: LocationServiceProvider,
) : ViewModel(), TimerCallback, LocationServiceCallback {

    /**
     * Changed only through setPermissionState; this class never reads it.
     */
    val permissionStateFlow =
        MutableStateFlow<PermissionState>(PermissionState.Initial)
    val state = MutableStateFlow<State>(State.Initial)
    private var countDownTimer: MetaMapCountDownTimer? = null
    /**
     * Starts at 0, so before requestLocation only a reading with accuracy 0 or below would pass
     * the check in onLocationChange.
     */
    private var accuracyThreshold: Float = 0f


    override fun onTimerTick() {}

    /**
     * Sets the timeout state and then drops the timer. Location updates are not stopped here.
     */
    override fun onTimerFinished() {
        setState(State.FetchLocationTimeOut)
        cancelTimer()
    }

    fun cancelTimer() {
        countDownTimer?.stopTimer()
        // Clearing the reference makes a repeated cancel do nothing.
        countDownTimer = null
    }

    fun startTimer(metadata: MetaMapTimerMetadata) {
        // Seconds are scaled to milliseconds, so 30 and 1 become 30000 and 1000. Any earlier timer
        // reference is overwritten here, so cancelTimer must run first to stop an old timer.
        countDownTimer = MetaMapCountDownTimer(metadata.durationSeconds * 1000, metadata.intervalSeconds * 1000, this).apply {
            startTimer()
        }
    }


    fun requestLocation(listener: LocationServiceCallback, accuracyThreshold: Float) {
        // Resetting to Initial first clears an earlier Error, Success or timeout, so observers see
        // a fresh attempt.
        setState(State.Initial)
        this.accuracyThreshold = accuracyThreshold
        locationProvider.startLocationFetch(listener)
    }

    fun setState(newState: State) {
        // Data-class states compare by content, so an Error holding an equal error counts as
        // unchanged and is not written again.
        if (state.value != newState) {
            state.value = newState
        }
    }

    fun setPermissionState(newState: PermissionState) {
        if (permissionStateFlow.value != newState) {
            permissionStateFlow.value = newState
        }
    }

    fun uploadLocation(locationData: MetaMapLocationData, isLocationTimeOut: Boolean) {
        setState(State.Progress)
        // The upload runs on the IO dispatcher. A StateFlow value may be set from any thread, so
        // setState can be called from here.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Coordinates are narrowed from Double to Float, and a null stays null. The timestamp
            // is taken now rather than from locationData.timeStamp.
            val domainLocation =
                LocationIntelligenceData(
                    accuracy = locationData.accuracy,
                    latitude = locationData.latitude?.toFloat(),
                    longitude = locationData.longitude?.toFloat(),
                    deviceName = locationData.deviceName,
                    androidVersion = locationData.androidVersion,
                    timestamp = System.currentTimeMillis()
                )
            val result = uploadRepository.uploadLocation(
                LocationIntelligenceRequestBody(domainLocation),
                isLocationTimeOut
            )
            // A non-null error means failure, so isLocationUploaded becomes false and the error is
            // exposed. Otherwise the flag becomes true and the state becomes Success.
            result.error.let {
                if (it != null) {
                    runtimeRepo.isLocationUploaded = false
                    setState(State.Error(it))
                } else {
                    runtimeRepo.isLocationUploaded = true
                    setState(State.Success)
                }

            }
        }
    }


    override fun onLocationChange(data: MetaMapLocationData) {
        // Upload only once the reported accuracy is within the requested threshold
        val accuracy = data.accuracy
        // For example, with a threshold of 20, a reading of 35 is ignored and updates continue,
        // while a reading of 12 stops updates, cancels the timer and uploads with the timeout flag
        // false. A null accuracy is never accepted.
        if (accuracy != null && accuracy <= accuracyThreshold) {
            locationProvider.stopLocationUpdates()
            cancelTimer()
            uploadLocation(data, false)
        }
    }

    /**
     * Left empty, so a provider failure changes no state in this view model.
     */
    override fun onLocationFetchException(e: Exception) {

    }

    /**
     * Permission outcomes. Each carries the permission name, which may be null.
     */
    sealed class PermissionState {
        data class Granted(val permission: String?) : PermissionState()
        data class Deny(val permission: String?) : PermissionState()
        data class NeverAskAgain(val permission: String?) : PermissionState()
        object Initial : PermissionState()
    }


    /**
     * Screen states. Error carries the VerificationError returned by the upload.
     */
    sealed class State {
        object Initial : State()
        object Progress : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
        object FetchLocationTimeOut : State()
    }
}

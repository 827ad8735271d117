/*
 * Holds the use cases and the single-event state stream shared by the Mexico registration screens;
 * FetchTokenCallback calls into it after connecting.
 */
package com.brisavik.countryregistration.mexico.viewmodels

import androidx.lifecycle.ViewModel

import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.countryregistration.mexico.MexicoFormRegistrationState
import com.brisavik.repository.connect.domain.usecase.UpdateConnectUserUseCase
import com.brisavik.repository.register.domain.usecase.PostAddRfcUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class MexicoRegistrationSharedViewModel @Inject constructor(
    val addRfcUseCase: PostAddRfcUseCase,
    val updateConnectUseCase: UpdateConnectUserUseCase
) : ViewModel() {

    val stateEvent = SingleLiveEvent<MexicoFormRegistrationState>()
    /**
     * The same object as stateEvent, so posts through either name reach the same observers.
     */
    val stateLiveData: SingleLiveEvent<MexicoFormRegistrationState> = stateEvent

    // The update result is not checked; success is reported once the call returns.
    suspend fun updateConnectUser(uid: String, alias: String) {
        withContext(Dispatchers.IO) {
            updateConnectUseCase.invoke(uid, alias)
        }
        // Runs after withContext returns, back on the caller's dispatcher, which setValue needs to
        // be the main thread.
        stateEvent.setValue(MexicoFormRegistrationState.UserAddedSuccessfully)
    }
}

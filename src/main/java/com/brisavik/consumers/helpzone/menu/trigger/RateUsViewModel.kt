/*
 * Holds the rating screen's state and the RxJava subscriptions for its requests;
 * RateUsTokenCallback writes mutableUiState while the fragment observes the read-only uiState.
 */
package com.brisavik.consumers.helpzone.menu.trigger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.helpZone.services.HelpZoneService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class RateUsViewModel @Inject constructor(
) : ViewModel() {

    val mutableUiState = MutableLiveData<RateUsUIState>()
    val uiState: LiveData<RateUsUIState> = mutableUiState

    val disposables = CompositeDisposable()
    /**
     * Created directly, not injected; the constructor takes nothing.
     */
    val helpZoneService = HelpZoneService()

    override fun onCleared() {
        // Disposing here cancels any rating request still running.
        disposables.dispose()
        super.onCleared()
    }
}

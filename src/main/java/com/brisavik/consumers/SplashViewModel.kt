/*
 * Holds the splash screen's loading, error and welcome-message state. FetchGeneralSettingsObserver
 * sets these values on the main thread. SettingsFetchTask assigns the service and adds its
 * subscription to disposables.
 */
package com.brisavik.consumers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.generalSettings.services.GeneralSettingsService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(): ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val hasError = MutableLiveData<Boolean>()
    val welcomeMessage = MutableLiveData<String>()
    /**
     * Collects the general-settings request so that subscription can be disposed together with any
     * others.
     */
    val disposables = CompositeDisposable()
    var generalSettingsService: GeneralSettingsService? = null
}

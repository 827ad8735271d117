/*
 * Holds the contact screen's state: loading, the contactDetails entry set by
 * FetchGeneralSettingsObserver, and disposables holding that request's observer.
 */
package com.brisavik.consumers.helpzone.menu.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.generalSettings.responses.HomeEntry
import com.brisavik.repository.generalSettings.services.GeneralSettingsService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class MenuContactViewModel @Inject constructor() : ViewModel() {
    val generalSettingsService = GeneralSettingsService()
    val loading = MutableLiveData<Boolean>()
    val disposables = CompositeDisposable()
    val contactDetails = MutableLiveData<HomeEntry>()

    override fun onCleared() {
        // Disposing here ends any pending settings request so it cannot write into this ViewModel
        // afterwards.
        disposables.clear()
        super.onCleared()
    }
}

/*
 * Holds the help zone menu's state as LiveData and starts two network calls: loading general
 * settings and submitting a rating. Each call runs on the IO scheduler and delivers on the main
 * thread, which LiveData value writes require. Each hands its result to its own observer, which
 * writes back into these fields. All subscriptions go into one CompositeDisposable, which is
 * emptied when the ViewModel is cleared.
 */
package com.brisavik.consumers.helpzone.menu

import android.net.Uri
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.browser.CustomTabBrowserProvider
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.repository.generalSettings.services.GeneralSettingsService
import com.brisavik.repository.helpZone.bodies.SendRatingBody
import com.brisavik.repository.helpZone.services.HelpZoneService
import com.brisavik.repository.webview.LoadWebViewUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class HelpZoneMenuViewModel @Inject constructor() : ViewModel() {
    val generalSettingsService = GeneralSettingsService()
    val loading = MutableLiveData<Boolean>()
    val sendingRating = MutableLiveData<Boolean>()
    val disposables = CompositeDisposable()
    val termsOfServiceUrl = MutableLiveData<String>()
    val helpZoneService = HelpZoneService()
    /**
     * These are single-shot signals for the rating flow, filled by SendRatingObserver.
     */
    val ratingSubmitted = SingleLiveEvent<Boolean>()
    val promptStoreReview = SingleLiveEvent<Boolean>()
    val ratingFailed = SingleLiveEvent<Boolean>()
    val error = SingleLiveEvent<ErrorResponseServer>()
    /** Loads the general settings of [homeCountry]; FetchGeneralSettingsObserver takes the terms address from them. */
    fun fetchGeneralSettings(homeCountry: String) {
        disposables.add(
            generalSettingsService.api.getGeneralSettings(homeCountry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(FetchGeneralSettingsObserver(this))
        )
    }

    /** Sends the app rating with the user's token; SendRatingObserver records the outcome. */
    fun sendRating(token: String, body: SendRatingBody) {
        // Set before the request so the UI shows progress at once; SendRatingObserver sets it back
        // to false on both success and failure.
        sendingRating.value = true
        disposables.add(
            helpZoneService.api.sendRating(token, "YOUR_FUNCTION_KEY", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SendRatingObserver(this, body))
        )
    }

    /**
     * Opens url through CustomTabBrowserProvider with the given launcher, after parsing it into a
     * Uri.
     */
    fun openUrl(activityResult: ActivityResultLauncher<Intent>, url: String?) {
        LoadWebViewUseCase(activityResult, url)
        CustomTabBrowserProvider.openInCustomTab(
            activityResult,
            Uri.parse(url)
        )
    }

    override fun onCleared() {
        // Disposing pending requests here stops their observers from writing into this ViewModel
        // after it is gone.
        disposables.clear()
        super.onCleared()
    }
}

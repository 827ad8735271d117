/*
 * Holds the delivery home screen state, which is loaded along two paths. The promo banner is
 * requested directly and handled by PromoBannerObserver. Places go through a chain: delivery
 * token, then total count, then one page of places, which is split into open and closed lists.
 * getPlaces stamps the current offset into the body before each request. FetchPlacesObserver then
 * raises page and offset after every successful page, so repeated calls move forward through the
 * results. Every subscription joins disposables, which onCleared disposes.
 */
package com.drabenor.delivery.viewmodels.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.PlacesBody
import com.brisavik.repository.delivery.responses.main.PromoBannerEntry
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DeliveryHomeViewModel @Inject constructor() : ViewModel() {

    /**
     * The whole page before it is split by status. FetchPlacesObserver fills openPlacesData and
     * closedPlacesData from it.
     */
    val placesData = MutableLiveData<List<Place>>()

    val openPlacesData = MutableLiveData<List<Place>>()
    val openPlaces = openPlacesData

    val closedPlacesData = MutableLiveData<List<Place>>()
    val closedPlaces = closedPlacesData

    val placesTotalData = MutableLiveData<Int>()
    val placesTotal = placesTotalData

    /**
     * page counts the successful place loads and offset is page times 50. getPlaces sends offset
     * as the start of the next page.
     */
    val page = MutableLiveData<Int>().apply { value = 0}
    val offset = MutableLiveData<Int>().apply { value = 0}
    /**
     * Set on each getPlaces call and read by FetchPlacesObserver, so an empty page during a
     * refresh does not raise hasError.
     */
    var isRefreshing = false

    val searchText = MutableLiveData<String>().apply { value = ""}
    val locationText = MutableLiveData<String>().apply { value = ""}

    val hasError = MutableLiveData<Boolean>()
    val error = hasError

    val isLoading = MutableLiveData<Boolean>()
    val loading = isLoading

    /**
     * Set by GetPlacesCallback when a token error arrives with a message other than an empty
     * string.
     */
    val showErrorMessage = MutableLiveData<Boolean>()

    val showRetry = MutableLiveData<Boolean>()
    val retry = showRetry

    /**
     * Raised by PromoBannerObserver when the banner list is empty or the request fails.
     */
    val promoBannerMissing = MutableLiveData<Boolean>()
    val promoBannerMissingState = promoBannerMissing

    val deliveryService = DeliveryService()
    val disposables = CompositeDisposable()
    val promoBannerData = MutableLiveData<PromoBannerEntry>()

    val promoBanner = promoBannerData

    val locationId = MutableLiveData<String>()
    var additionalTotal = 0

    fun getDeliveryPromoBanner() {
        // subscribeWith returns the observer itself, which is added to disposables so it is
        // cancelled with the view model.
        deliveryService.api.getPromoBanner().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(PromoBannerObserver(this)).also { disposables.add(it) }
    }

    /** Loads the next page of places (the offset the last page left) with the delivery token. */
    fun getPlaces(context: Context, loading: Boolean, refresh: Boolean, body: PlacesBody) {
        isLoading.value = loading
        isRefreshing = refresh
        // A null offset falls back to 0. After one successful page the offset is 50, so the next
        // call asks for results starting at 50.
        body.offset = offset.value ?: 0
        JalsadexConnectHelper.getInstance(context).getDeliveryToken(GetPlacesCallback(body, this))
    }

    override fun onCleared() {
        // Dispose, unlike clear, also makes the container dispose anything added to it afterwards.
        disposables.dispose()
        super.onCleared()
    }

    companion object

}

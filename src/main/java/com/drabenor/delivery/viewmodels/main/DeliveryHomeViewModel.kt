package com.drabenor.delivery.viewmodels.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.delivery.responses.main.PromoBannerEntry
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class DeliveryHomeViewModel @Inject constructor() : ViewModel() {

    /**
     * Last loaded page of places. FetchPlacesObserver splits it into openPlacesData and
     * closedPlacesData by status.
     */
    val placesData = MutableLiveData<List<Place>>()

    val openPlacesData = MutableLiveData<List<Place>>()
    /**
     * These short names point at the same MutableLiveData objects as their long names.
     */
    val openPlaces = openPlacesData

    val closedPlacesData = MutableLiveData<List<Place>>()
    val closedPlaces = closedPlacesData

    val placesTotalData = MutableLiveData<Int>()
    val placesTotal = placesTotalData

    /**
     * offset stays at page times 50; for example, page 2 gives offset 100.
     */
    val page = MutableLiveData<Int>().apply { value = 0}
    val offset = MutableLiveData<Int>().apply { value = 0}
    /**
     * While set, an empty result is not reported as an error.
     */
    var isRefreshing = false

    val searchText = MutableLiveData<String>().apply { value = ""}
    val locationText = MutableLiveData<String>().apply { value = ""}

    val hasError = MutableLiveData<Boolean>()
    val error = hasError

    val isLoading = MutableLiveData<Boolean>()
    val loading = isLoading

    val showErrorMessage = MutableLiveData<Boolean>()

    val showRetry = MutableLiveData<Boolean>()
    val retry = showRetry

    /**
     * Set true when the banner response is empty or fails. The banner observer never sets it back
     * to false.
     */
    val promoBannerMissing = MutableLiveData<Boolean>()
    val promoBannerMissingState = promoBannerMissing

    val deliveryService = DeliveryService()
    val disposables = CompositeDisposable()
    val promoBannerData = MutableLiveData<PromoBannerEntry>()

    val promoBanner = promoBannerData

    companion object

}

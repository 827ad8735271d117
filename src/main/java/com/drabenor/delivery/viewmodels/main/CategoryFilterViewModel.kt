/*
 * Loads category filters. getCategoriesFilters turns loading on and asks the helper for a delivery
 * token through GetCategoriesFiltersCallback. That callback fetches the filters, and
 * FetchCategoriesFiltersObserver writes them into categoriesData as Place items. Subscriptions go
 * into disposables, which are cleared with the view model.
 */
package com.drabenor.delivery.viewmodels.main

import androidx.lifecycle.MutableLiveData
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.PlacesBody
import androidx.lifecycle.ViewModel
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class CategoryFilterViewModel @Inject constructor() : ViewModel() {

    val categoriesData = MutableLiveData<List<Place>>()
    /**
     * Same object as categoriesData.
     */
    val categories = categoriesData

    val isLoading = MutableLiveData<Boolean>()
    val loading = isLoading

    val deliveryService = DeliveryService()
    val disposables = CompositeDisposable()

    fun getCategoriesFilters(body: PlacesBody, helper: JalsadexConnectHelper) {
        // Set before the token request so that the callback or observer can turn it off when the
        // request ends.
        isLoading.value = true
        helper.getDeliveryToken(GetCategoriesFiltersCallback(body, this))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}

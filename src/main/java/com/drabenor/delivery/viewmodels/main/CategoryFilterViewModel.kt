package com.drabenor.delivery.viewmodels.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class CategoryFilterViewModel @Inject constructor() : ViewModel() {

    /**
     * Holds categories as Place items built by FetchCategoriesFiltersObserver.
     */
    val categoriesData = MutableLiveData<List<Place>>()
    val categories = categoriesData

    /**
     * Cleared on both success and failure.
     */
    val isLoading = MutableLiveData<Boolean>()
    val loading = isLoading

    val deliveryService = DeliveryService()
    val disposables = CompositeDisposable()

}

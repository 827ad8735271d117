/*
 * Holds the my-location screen state as LiveData and starts its server calls. getLocation sets
 * loading and asks the helper for a delivery token, and the callback and observers then read
 * inputs from these fields and write results back. One-shot results such as error, cities,
 * suggestions and validation use SingleLiveEvent. Typed input and the selected city are plain
 * LiveData.
 */
package com.drabenor.delivery.viewmodels.mylocation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drabenor.delivery.utils.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse
import com.brisavik.repository.delivery.responses.main.LocationResponse
import com.brisavik.repository.delivery.responses.mylocation.Choice
import com.brisavik.repository.delivery.responses.mylocation.ValidateAddressResponse
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class MyLocationViewModel @Inject constructor() : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val error = SingleLiveEvent<Boolean>()

    val deliveryService = DeliveryService()
    /**
     * Every request subscription is added here, so onCleared disposes them together.
     */
    val disposables = CompositeDisposable()

    val cities = SingleLiveEvent<LocationResponse>()
    val street = MutableLiveData<String>()
    val selectedCityData = MutableLiveData<CitiesAddressResponse.City>()
    val suggestions = SingleLiveEvent<List<String>>()

    val addressStreetData = MutableLiveData<String>()
    val addressNumber = MutableLiveData<String>()
    val choicesData = MutableLiveData<ArrayList<Choice>?>()
    val validation = SingleLiveEvent<ValidateAddressResponse>()
    /**
     * The validation observer resets this to empty on both success and error.
     */
    var lastAddress = ""

    fun getLocation(jalsadexHelper: JalsadexConnectHelper, action: Int) {
        loading.value = true
        val callback = GetLocationCallback(action, this)
        jalsadexHelper.getDeliveryToken(callback)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    companion object
}

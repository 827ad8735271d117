/*
 * Runs once a delivery token is obtained and sends one of three requests based on the numeric
 * action: 1 fetches cities, 2 fetches street autocomplete suggestions for the selected city, and 3
 * validates the typed street and number. Each request runs on the IO scheduler and delivers its
 * result on the main thread to the matching observer. Each subscription is added to the view
 * model's disposables, so clearing the view model disposes it. The action is fixed at
 * construction, before the token request starts.
 */
package com.drabenor.delivery.viewmodels.mylocation

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.bodies.address.GetAddressBody
import com.brisavik.repository.delivery.responses.main.GeneralBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetLocationCallback(private val action: Int, private val viewModel: MyLocationViewModel) : ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, encodedToken: String?) {
        if (encodedToken != null) {
            // Any action other than 1, 2 or 3 sends no request.
            when (action) {
                1 -> {
                    val requestBody = GeneralBody().apply {
                        token = encodedToken
                    }
                    val disposable =
                        viewModel.deliveryService.getAddressCitiesGTM(accessToken, requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(FetchCitiesObserver(viewModel))
                    viewModel.disposables.add(disposable)
                }

                2 -> {
                    // A missing city or street becomes an empty string, and the request is still
                    // sent.
                    val cityId = viewModel.selectedCityData.value?.ciudadid ?: ""
                    val street = viewModel.street.value ?: ""
                    val requestBody = GetAddressBody(
                        encodedToken, "1", cityId, street
                    )
                    val disposable =
                        viewModel.deliveryService.getAutoCompleteAddressGTM(
                            accessToken,
                            requestBody
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(AutoCompleteAddressObserver(viewModel))
                    viewModel.disposables.add(disposable)
                }

                3 -> {
                    val userStreet = viewModel.addressStreetData.value ?: ""
                    val userNumber = viewModel.addressNumber.value ?: ""
                    // Street and number are joined with a single space, so "Main" and "12" give
                    // "Main 12". An empty number leaves a trailing space.
                    val street = "$userStreet $userNumber"
                    val cityId = viewModel.selectedCityData.value?.ciudadid ?: ""
                    val requestBody = GetAddressBody(encodedToken, "1", cityId, null, null, street)
                    val disposable =
                        viewModel.deliveryService.getValidateAddressGTM(accessToken, requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(ValidateAddressObserver(viewModel))
                    viewModel.disposables.add(disposable)
                }
            }
        }
    }

    /**
     * A token failure ends loading and raises the error event without making any request.
     */
    override fun onDeliveryConnectError(error: String?) {
        viewModel.loading.value = false
        viewModel.error.value = true
    }
}

/*
 * Holds the delivery service and the disposable set that the review callbacks read through their
 * view model reference when they send requests.
 */
package com.drabenor.delivery.viewmodels.order

import androidx.lifecycle.ViewModel

import com.brisavik.repository.delivery.services.DeliveryService

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@HiltViewModel
class RatingOrderViewModel @Inject constructor() : ViewModel() {
    val deliveryService = DeliveryService()
    val disposables = CompositeDisposable()
}

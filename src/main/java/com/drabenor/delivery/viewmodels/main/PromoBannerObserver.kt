/*
 * Publishes the first promo banner entry, or flags the banner as missing when the list is empty or
 * the request fails.
 */
package com.drabenor.delivery.viewmodels.main

import com.brisavik.repository.delivery.responses.main.DeliveryPromoBannerResponse
import io.reactivex.observers.DisposableSingleObserver

class PromoBannerObserver(private val viewModel: DeliveryHomeViewModel) : DisposableSingleObserver<DeliveryPromoBannerResponse>() {
    override fun onSuccess(response: DeliveryPromoBannerResponse) {
        val isDataAvailable = response.entries.isNotEmpty()
        if(isDataAvailable){
            // Only the first entry is used. Success does not reset promoBannerMissing.
            viewModel.promoBannerData.value = response.entries.get(0)
        }else{
            viewModel.promoBannerMissing.value = true
        }
    }

    override fun onError(e: Throwable) {
        viewModel.promoBannerMissing.value = true
    }

}

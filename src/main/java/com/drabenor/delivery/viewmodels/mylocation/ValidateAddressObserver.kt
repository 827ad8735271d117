/*
 * Handles the address validation result on the main thread. It clears loading and lastAddress
 * first, then routes by response code.
 */
package com.drabenor.delivery.viewmodels.mylocation

import com.brisavik.repository.delivery.responses.mylocation.ValidateAddressResponse
import io.reactivex.observers.DisposableSingleObserver

class ValidateAddressObserver(private val viewModel: MyLocationViewModel) : DisposableSingleObserver<ValidateAddressResponse>() {
    override fun onSuccess(value: ValidateAddressResponse) {
        viewModel.loading.value = false
        viewModel.lastAddress = ""

        // Code 0 passes through. Codes 1, 3 and 4 become a code 0 response with only coordinates,
        // where null becomes "". Codes 2, 5 and 6 publish a copy of the choices. Any other code
        // emits nothing.
        when (value.code) {
            0 -> {
                viewModel.validation.value = value
            }

            1, 3, 4 -> {
                viewModel.validation.value = ValidateAddressResponse(
                    msg = "",
                    code = 0,
                    choice = ArrayList(),
                    status = "",
                    lat = value.lat ?: "",
                    lng = value.lng ?: "",
                    lon = ""
                )
            }

            2, 5, 6 -> {
                viewModel.choicesData.value = ArrayList(value.choice)
            }
        }

    }

    override fun onError(e: Throwable) {
        viewModel.lastAddress = ""
        viewModel.loading.value = false
        viewModel.error.value = true
    }
}

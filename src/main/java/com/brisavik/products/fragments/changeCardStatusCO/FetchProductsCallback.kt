/*
 * Reacts to an access-token result by pointing the fragment's view model at the repository's
 * product-list data and then starting that fetch. Token errors are ignored.
 */
package com.brisavik.products.fragments.changeCardStatusCO

import com.brisavik.consumers.auth.interfaces.ConnectCallback

class FetchProductsCallback(val fragment: ValidateProductCOFragment): ConnectCallback{
    override fun onConnectError(code: String?, message: String?) {
    }

    override fun onConnectSuccess(accessToken: String?) {
        val viewModel = fragment.viewModel
        viewModel.validationSuccess.value = true
        viewModel.listProductsResponse = viewModel.verificationRepository.getListProducts
        viewModel.fetchError = viewModel.verificationRepository.errors
        // A null token becomes the text "null" through toString().
        viewModel.verificationRepository.fetchGetListProducts(accessToken.toString())
    }


}

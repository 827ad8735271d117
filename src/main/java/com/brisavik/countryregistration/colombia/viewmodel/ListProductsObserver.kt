/*
 * Handles the product-list response. On success it ends loading and publishes listProducts, built
 * from listPointOfSales with idProduct and nameProduct as each item's id and name. On error it
 * ends loading, raises errorState and stores the converted error.
 */
package com.brisavik.countryregistration.colombia.viewmodel

import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.repository.auth.responses.ColombiaGetListProductsResponse
import io.reactivex.observers.DisposableSingleObserver

class ListProductsObserver(private val viewModel: ColombiaRegistrationSharedViewModel) :
    DisposableSingleObserver<ColombiaGetListProductsResponse>() {
    override fun onError(e: Throwable) {
        viewModel.loading.setValue(false)
        viewModel.errorState.value = true
        viewModel.errorMessage.value = ErrorConverter.convertError(e)
    }

    override fun onSuccess(data: ColombiaGetListProductsResponse) {
        with(viewModel) {
            loading.value = false
            val listProductType = arrayListOf<DataMasterItem>()
            // Items keep the order of listPointOfSales, and an empty list replaces any earlier
            // products.
            data.listPointOfSales.forEach { listProductType.add(DataMasterItem(it.idProduct, it.nameProduct)) }
            listProducts.value = listProductType
        }
    }
}

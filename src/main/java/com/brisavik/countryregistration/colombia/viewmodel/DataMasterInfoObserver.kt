/*
 * Turns the master-data response into the ViewModel's selection lists. On success it ends loading
 * and maps each DocumentTypes and ProductTypes entry to a DataMasterItem holding its id and name,
 * keeping their order. On error it ends loading, raises errorState and stores the converted error
 * in errorMessage.
 */
package com.brisavik.countryregistration.colombia.viewmodel

import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.repository.auth.responses.ColombiaDataMasterResponse
import io.reactivex.observers.DisposableSingleObserver

class DataMasterInfoObserver(private val viewModel: ColombiaRegistrationSharedViewModel) :
    DisposableSingleObserver<ColombiaDataMasterResponse>() {
    override fun onError(e: Throwable) {
        viewModel.loading.setValue(false)
        viewModel.errorState.value = true
        viewModel.errorMessage.value = ErrorConverter.convertError(e)
    }

    override fun onSuccess(data: ColombiaDataMasterResponse) {
        with(viewModel) {
            loading.value = false
            val listDocumentType = arrayListOf<DataMasterItem>()
            val listProductType = arrayListOf<DataMasterItem>()
            data.DocumentTypes.forEach {
                listDocumentType.add(DataMasterItem(it.id, it.name))
            }
            data.ProductTypes.forEach {
                listProductType.add(DataMasterItem(it.id, it.name))
            }
            // An empty array in the response publishes an empty list, which replaces any earlier
            // one.
            documentTypes.value = listDocumentType
            productTypes.value = listProductType
        }
    }
}

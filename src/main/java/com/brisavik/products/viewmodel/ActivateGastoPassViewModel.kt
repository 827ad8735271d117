/*
 * Holds the LiveData state for an activation form: loading and error flags, pending selections,
 * the selectable lists, the change-info request body and its result. There are no methods here;
 * FetchColombianDataCallback writes these fields from its network callbacks, using the two
 * services and the CompositeDisposable created here.
 */
package com.brisavik.products.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.products.model.ItemList
import com.brisavik.repository.auth.services.CountryVerificationService
import com.brisavik.repository.products.data.remote.services.ProductsService
import com.brisavik.repository.products.model.ChangeInfoCOBody
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class ActivateGastoPassViewModel @Inject constructor() : ViewModel() {
    /**
     * FetchColombianDataCallback adds each Rx subscription it starts here, so they can all be
     * disposed together.
     */
    val disposables = CompositeDisposable()
    /**
     * Its api serves the cities and data-master requests, while productsService's api serves the
     * change-info request.
     */
    val countryVerificationService = CountryVerificationService()
    val productsService = ProductsService()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val citiesLoading: MutableLiveData<Boolean> = MutableLiveData()
    val fetchError: MutableLiveData<Boolean> = MutableLiveData()
    val dataMasterLoading: MutableLiveData<Boolean> = MutableLiveData()

    val pendingDocumentTypes: MutableLiveData<Any> = MutableLiveData()
    val pendingTaxpayerTypes: MutableLiveData<Any> = MutableLiveData()
    val pendingJobTypes: MutableLiveData<Any> = MutableLiveData()
    val pendingCivilStatus: MutableLiveData<Any> = MutableLiveData()

    val citiesList: MutableLiveData<ArrayList<ItemList>> = MutableLiveData()
    val jobTypesList: MutableLiveData<ArrayList<ItemList>> = MutableLiveData()
    val civilStatusList: MutableLiveData<ArrayList<ItemList>> = MutableLiveData()
    val taxpayerTypesList: MutableLiveData<ArrayList<ItemList>> = MutableLiveData()
    val documentTypesList: MutableLiveData<ArrayList<ItemList>> = MutableLiveData()
    /**
     * Must hold a value before a CHANGE_INFO token callback arrives, because that path reads it
     * with !!.
     */
    val changeInfoBody: MutableLiveData<ChangeInfoCOBody> = MutableLiveData()
    val changeInfoResult: MutableLiveData<Boolean> = MutableLiveData()

    private val activationState: MutableLiveData<Any> = MutableLiveData()

    companion object {
        const val TAG = "ActivateGastoPassViewModel"
    }
}

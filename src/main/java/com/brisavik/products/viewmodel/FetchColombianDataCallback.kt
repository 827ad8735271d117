/*
 * Carries out the activation form's network requests once an auth connect attempt returns, and
 * writes the results into an ActivateGastoPassViewModel. The token authorizes each request, and
 * requestType picks which ones run: the cities and data-master lookups, or the change-info
 * submission built from the view model's changeInfoBody. Every request is an RxJava Single run on
 * the io scheduler and observed on the main thread, so its callbacks can set LiveData values
 * directly. Each one is added to the view model's shared CompositeDisposable.
 */
package com.brisavik.products.viewmodel

import android.util.Log
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.products.model.ItemList
import com.brisavik.repository.auth.responses.ColombiaDataMasterResponse
import com.brisavik.repository.auth.responses.cities.CitiesResponse
import com.brisavik.repository.auth.responses.cities.GastoPassAddResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FetchColombianDataCallback(private val viewModel: ActivateGastoPassViewModel, private val requestType: String) : ConnectCallback {
    override fun onConnectError(code: String?, message: String?) {
        // Every onConnectError call is reported as a fetch error, and nothing else in this class
        // sets fetchError.
        viewModel.fetchError.value = true
    }

    override fun onConnectSuccess(token: String?) {
        // A null token skips everything, so no loading flag or error flag changes.
        token?.let {
            // Matching is on exact strings, and any other requestType does nothing.
            when (requestType) {
                "CITIES AND DATA MASTER" -> {
                    // Both flags are cleared as soon as the token arrives, before either request
                    // has answered.
                    viewModel.citiesLoading.value = false
                    viewModel.dataMasterLoading.value = false

                    val api = viewModel.countryVerificationService.api
                    // The cities and data-master requests run concurrently with the same token and
                    // may finish in either order.
                    viewModel.disposables.add(
                        api.getCities(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<CitiesResponse>() {
                                // A failed cities request is only logged, and citiesList keeps its
                                // last value.
                                override fun onError(e: Throwable) {
                                    Log.e(ActivateGastoPassViewModel.TAG, e.message ?: "")
                                }

                                override fun onSuccess(result: CitiesResponse) {
                                    val cities = ArrayList<ItemList>()

                                    // Each department becomes one ItemList built from its id
                                    // parsed to Int, its name and its cities. An id of "12" gives
                                    // 12, while a non-numeric id throws NumberFormatException
                                    // inside onSuccess.
                                    result.listDepartments.forEach { department ->
                                        cities.add(ItemList(department.id.toInt(), department.department, department.cities))
                                    }

                                    viewModel.citiesList.value = cities
                                }
                            })
                    )

                    viewModel.disposables.add(
                        api.getDataMasterInfo(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<ColombiaDataMasterResponse>() {
                                // A failure is only logged, so isLoading stays as it was.
                                override fun onError(e: Throwable) {
                                    Log.e(ActivateGastoPassViewModel.TAG, e.message ?: "")
                                }

                                override fun onSuccess(result: ColombiaDataMasterResponse) {
                                    // Only this success path clears isLoading in this branch, and
                                    // the cities request never touches it.
                                    viewModel.isLoading.value = false

                                    val jobTypesList = ArrayList<ItemList>()
                                    val taxpayerTypesList = ArrayList<ItemList>()
                                    val documentTypesList = ArrayList<ItemList>()
                                    val civilStatusList = ArrayList<ItemList>()

                                    // The four master tables map the same way: one ItemList per
                                    // entry with its id and name, and null where departments carry
                                    // cities.
                                    result.JobTypes.forEach { jobType -> jobTypesList.add(ItemList(jobType.id, jobType.name, null)) }
                                    result.TaxpayerTypes.forEach { taxpayerType -> taxpayerTypesList.add(ItemList(taxpayerType.id, taxpayerType.name, null)) }
                                    result.DocumentTypes.forEach { documentType -> documentTypesList.add(ItemList(documentType.id, documentType.name, null)) }
                                    result.CivilStatus.forEach { civil -> civilStatusList.add(ItemList(civil.id, civil.name, null)) }

                                    // The four lists are set one after another, so each observer
                                    // sees its own update in this order.
                                    viewModel.jobTypesList.value = jobTypesList
                                    viewModel.taxpayerTypesList.value = taxpayerTypesList
                                    viewModel.documentTypesList.value = documentTypesList
                                    viewModel.civilStatusList.value = civilStatusList
                                }
                            })
                    )
                }
                "CHANGE_INFO" -> {
                    // Set before the request is sent, and both onError and onSuccess clear it.
                    viewModel.isLoading.value = true

                    // !! throws NullPointerException here if changeInfoBody was never set, and
                    // then no request is sent.
                    viewModel.disposables.add(
                        viewModel.productsService.api.changeInfo(it, viewModel.changeInfoBody.value!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<GastoPassAddResponse>() {
                                override fun onError(e: Throwable) {
                                    // changeInfoResult is written only on failure, and isLoading
                                    // is cleared after an error.
                                    viewModel.isLoading.value = false
                                    viewModel.changeInfoResult.value = false
                                }

                                override fun onSuccess(result: GastoPassAddResponse) {
                                    // The response body is not read, and only the loading flag
                                    // changes.
                                    viewModel.isLoading.value = false
                                }
                            })
                    )
                }
            }
        }
    }
}

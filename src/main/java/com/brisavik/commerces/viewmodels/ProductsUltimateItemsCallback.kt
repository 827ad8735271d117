/*
 * Waits for an access token, then loads the product list through the view model's productsService
 * and publishes the returned product codes into ultimateItemsLiveData.
 */
package com.brisavik.commerces.viewmodels

import android.util.Log
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.products.model.responses.ProductsListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 *  This is the callback of the call for ask for the Ultimate items to the service
 */
class ProductsUltimateItemsCallback(
    private val viewModel: CommercesSharedViewModel,
    private val token: String,
    private val productsFilter: String
) : ConnectCallback {

    override fun onConnectError(code: String?, message: String?) {
    }

    override fun onConnectSuccess(accessToken: String?) {
        // The fetch runs on the IO scheduler and is observed on the main thread, which lets
        // onSuccess set the LiveData value directly. The constructor's token and productsFilter
        // are sent along with the access token.
        viewModel.productsService.fetchProducts(accessToken.orEmpty(), token, productsFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<ProductsListResponse>() {
                override fun onError(e: Throwable) {
                    // A failure is only logged, and ultimateItemsLiveData keeps its previous
                    // value.
                    Log.e("CommercesSharedViewModel", e.message ?: "")
                }

                override fun onSuccess(response: ProductsListResponse) {
                    val list = ArrayList<String>()
                    // Collects each card's product code in response order, so a response with two
                    // cards gives a two-element list.
                    response.cards.map { list.add(it.card.productCode) }
                    viewModel.ultimateItemsLiveData.value = list
                }
            })
    }
}

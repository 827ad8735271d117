/*
 * Turns the product list reply into ProductItem rows for ProductsViewModel. It keeps cards with a
 * fixed set of status codes, masks their numbers, publishes the list, and in Mexico also emits the
 * cards that still need activation. It then fetches product info for the consumer, caches a good
 * reply in shared preferences and merges it into the rows. On an empty or failed reply it falls
 * back to the last cached copy. The resulting list goes to a ProductListFunction, and the inner
 * subscription joins the view model's disposables so onCleared stops it.
 */
package com.brisavik.products.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import com.brisavik.products.model.MexActivateCard
import com.brisavik.products.model.ProductItem
import com.brisavik.repository.isMexico
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.model.responses.ProductInfoResponse
import com.brisavik.repository.products.model.responses.ProductsListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class ProductsListObserver(
    private val productsViewModel: ProductsViewModel,
    private val context: Context,
    private val productConsumerId: String,
    private val newState: String,
    private val productCode: String
) : DisposableSingleObserver<ProductsListResponse>() {
    override fun onSuccess(response: ProductsListResponse) {
        // Cards whose status is not one of these nine codes are dropped before mapping, so they
        // never reach the screen.
        val filteredList = response.cards.filter { it.card.cardStatus in listOf("A", "B", "N", "S", "T", "U", "X", "M", "E") }
        val unmappedProductList = arrayListOf<ProductItem>()
        filteredList.forEach {
            val status = it.card.cardStatus
            val id = it.card.cardId
            val maskedPan = it.card.maskedPan
            val panLastFourDigits = it.card.panLastFourDigits
            
            // A masked PAN longer than four characters becomes "xxxx" plus its last four, e.g.
            // "******1234" gives "xxxx1234". A short one is kept as it is. With no PAN the
            // last-four field is used, and with neither the result is "xxxxxxxx".
            val number = if (!maskedPan.isNullOrBlank()) {
                if (maskedPan.length > 4) {
                    "xxxx" + maskedPan.takeLast(4)
                } else {
                    maskedPan
                }
            } else {
                "xxxx" + (panLastFourDigits ?: "xxxx")
            }
            
            // This local productCode belongs to the card and shadows the constructor property only
            // inside the loop. ProductListFunction below receives the constructor's value.
            val productCode = it.card.productCode
            val items = it.show_items
            val consumerId = it.processorConsumerId
            val nameOnCard = it.card.nameOnCard
            val productItem = ProductItem(
                id = id,
                number = number,
                status = status,
                productCode = productCode,
                showItems = items,
                processorConsumerId = consumerId,
                nameOnCard = nameOnCard
            )
            unmappedProductList.add(productItem)
        }

        if (unmappedProductList.isNotEmpty()) {
            // This branch only runs with a non-empty list, so the value set here is always false.
            productsViewModel.emptyLiveData.setValue(unmappedProductList.isEmpty())
            productsViewModel.productsLiveData.setValue(unmappedProductList)

            // Collect cards with status X or M so they can be activated
            if(isMexico()) {
                // setValue is synchronous, so this reads back the list that was just published.
                val currentCards = productsViewModel.productsLiveData.value
                val unregisteredCards = currentCards?.filter { it.status == "X" || it.status == "M" }
                
                if (!unregisteredCards.isNullOrEmpty()) {
                    // The card type is matched by typeNumber against the card's product code; with
                    // no match it is null.
                    val mexActivateCards = unregisteredCards.map { card ->
                        val cardType = MexCardType.entries.find { it.typeNumber == card.productCode }
                        MexActivateCard(
                            card.number,
                            card.productCode,
                            cardType,
                            card.status,
                            card.id
                        )
                    }
                    productsViewModel.mexCardsEvent.setValue(mexActivateCards)
                }
            }

            val function = ProductListFunction(
                productsViewModel,
                newState,
                productCode,
            )

            // The request runs on the io scheduler and is delivered on the main thread. The cache
            // write and the merge both happen there.
            val subscribedSingle = productsViewModel.productsService.api.getProductInfo(productConsumerId)
                .subscribeOn(Schedulers.io())
            val single = SingleObserveOn(subscribedSingle, AndroidSchedulers.mainThread())
            val observer = object : DisposableSingleObserver<ProductInfoResponse>() {
                override fun onSuccess(response: ProductInfoResponse) {
                    if (response.entries != null) {
                        // Cache the successful response so it can be used when the API fails
                        val userPreferences = BrisavikUserPreferences(context)
                        userPreferences.initPrefs()
                        val json = Gson().toJson(response)
                        userPreferences.getSharedPref().edit().putString("cached_product_info", json).apply()
                        function.invoke(ProductsViewModel.mergeProductInfo(unmappedProductList, response))
                    } else {
                        // A reply without entries is handled like a failure and served from the
                        // cache, or as plain rows if there is none.
                        ProductsViewModel.returnCachedProducts(context, productsViewModel, unmappedProductList, function)
                    }
                }

                override fun onError(e: Throwable) {
                    ProductsViewModel.returnCachedProducts(context, productsViewModel, unmappedProductList, function)
                }
            }
            single.subscribe(observer)
            productsViewModel.disposables.add(observer)
        } else {
            // postValue is used here, so these flags are delivered on a later main-thread pass
            // rather than at once.
            productsViewModel.emptyLiveData.postValue(true)
            productsViewModel.noProductsLiveData.postValue(true)
            productsViewModel.productsLiveData.postValue(arrayListOf())
        }
    }

    override fun onError(e: Throwable) {
        productsViewModel.showErrorLiveData.postValue(true)
        productsViewModel.productsLiveData.postValue(arrayListOf())
        // Every error clears the list and shows the generic error. The network error flag is
        // raised only for an unauthorized error.
        if (ErrorConverter.isUnauthorized(e)) {
            productsViewModel.networkErrorLiveData.postValue(true)
        }
    }
}

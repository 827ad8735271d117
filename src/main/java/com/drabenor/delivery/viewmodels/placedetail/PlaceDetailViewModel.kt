/*
 * Holds the state for a place's detail screen and starts its token-guarded requests. getPlaceInfo
 * and addToFavorite each set loading and give the connect helper a callback. That callback writes
 * back into this object's LiveData on the main thread and registers its subscriptions in
 * disposables. Product lists from PlaceInfoCallback are turned into categories by the companion's
 * groupByCategory, which reads only its argument and needs no instance.
 */
package com.drabenor.delivery.viewmodels.placedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drabenor.delivery.classes.Category
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.drabenor.delivery.utils.SingleLiveEvent
import com.brisavik.repository.delivery.responses.main.ProductResponse
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class PlaceDetailViewModel @Inject constructor() : ViewModel(){

    companion object {
        // Groups products by category in order of first appearance; a category's id is the index of its first product
        fun groupByCategory(productResponses: List<ProductResponse>): ArrayList<Category>{
            val categories = ArrayList<Category>()

            // For products A in Drinks, B in Pizza and C in Drinks, this yields Drinks with id 0
            // holding A and C, then Pizza with id 1 holding B. An empty input gives an empty list.
            productResponses.forEachIndexed { i, product ->
                if (categories.isEmpty() || categories.none { it.name == product.categoryName }){
                    val categoryName = product.categoryName
                    val name = product.categoryName
                    val products = ArrayList<ProductResponse>()
                    // Each category gathers every matching product from the whole list in original
                    // order, not only those from index i on.
                    products.addAll(productResponses.filter { it.categoryName == name })
                    categories.add(Category(name = categoryName, id = i, products = products))
                }
            }

            return categories
        }
    }

    val categories = MutableLiveData<List<Category>>()

    private val mutableLoading = MutableLiveData<Boolean>()

    val loading: MutableLiveData<Boolean>
        get() = mutableLoading

    val error = MutableLiveData<Boolean>()

    /**
     * Place details are typed Any, so observers must cast the value.
     */
    private val mutablePlaceInfo = SingleLiveEvent<Any>()

    val placeInfo: SingleLiveEvent<Any>
        get() = mutablePlaceInfo

    val products = MutableLiveData<List<ProductResponse>>()

    val service = DeliveryService()

    val disposables = CompositeDisposable()

    private val mutableMessage = MutableLiveData<Any>()

    val message: MutableLiveData<Any>
        get() = mutableMessage

    fun getPlaceInfo(helper: JalsadexConnectHelper, body: GeneralBody) {
        loading.value = true
        helper.getDeliveryToken(PlaceInfoCallback(body, this))
    }

    fun addToFavorite(helper: JalsadexConnectHelper, body: GeneralBody) {
        loading.value = true
        helper.getDeliveryToken(AddToFavoriteCallback(body, this))
    }

    override fun onCleared() {
        // dispose() cancels any pending place info, products or favorite request when the view
        // model ends.
        disposables.dispose()
        super.onCleared()
    }

}

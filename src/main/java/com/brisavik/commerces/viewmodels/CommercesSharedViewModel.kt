/*
 * Holds the state of the commerce screens in LiveData fields and fills them from use-case
 * repositories, the location manager and two connect callbacks. fetchLocation yields a point, and
 * fetchCommerces takes a point and radius and reads the current filterObjectLiveData and
 * searchText to build the stores query. getTokenAndCommercesFilter loads the category, product and
 * payment-method option lists, and notifyStoreChange publishes the list of stores the screen
 * shows. Recommending a merchant runs through RecommendedMerchantCallback, and the ultimate items
 * through ProductsUltimateItemsCallback; both write their results back into this view model's
 * fields.
 */
package com.brisavik.commerces.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brisavik.consumers.auth.JalsadexConnectHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.brisavik.commerces.domain.data.AlertDialogBrisavikData
import com.brisavik.commerces.domain.data.LatLng
import com.brisavik.commerces.domain.repository.LocationCallback
import com.brisavik.commerces.domain.usecase.GetLocationUseCase
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.mapper.CommerceMapper
import com.brisavik.commerces.useCases.FilterObject
import com.brisavik.repository.commerces.data.model.body.Data
import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse
import com.brisavik.repository.commerces.domain.usecase.GetCommercesUseCase
import com.brisavik.repository.commerces.domain.usecase.GetFilterOptionsUseCase
import com.brisavik.repository.commerces.domain.usecase.PostRecommendedCommerceUseCase
import com.brisavik.repository.products.data.remote.services.ProductsService
import com.brisavik.repository.isCountryValidationEnabled
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared view model, provided by Hilt.
 */
@HiltViewModel
class CommercesSharedViewModel @Inject constructor(
    private val locationUseCase: GetLocationUseCase,
    private val commercesUseCase: GetCommercesUseCase,
    private val filterOptionsUseCase: GetFilterOptionsUseCase,
    val postRecommendedCommerceUseCase: PostRecommendedCommerceUseCase
) : ViewModel() {

    /**
     * Built here rather than injected; ProductsUltimateItemsCallback calls fetchProducts on it.
     */
    val productsService: ProductsService = ProductsService()

    val locationLiveData = MutableLiveData<LatLng?>()
    val commercesLiveData = MutableLiveData<List<CommerceItem>?>()
    val productsLiveData = MutableLiveData<List<FilterOptionDetailResponse>?>()
    val categoriesLiveData = MutableLiveData<List<FilterOptionDetailResponse>?>()
    val paymentMethodsLiveData = MutableLiveData<List<FilterOptionDetailResponse>?>()
    val tokenLiveData = MutableLiveData<String?>()
    /**
     * Must hold the form before recommendedNewMerchant runs, because RecommendedMerchantCallback
     * writes the user email into it and reads it with !!.
     */
    val recommendedDataLiveData = MutableLiveData<Data?>()
    val recommendedSuccessLiveData = MutableLiveData<Boolean?>()
    val recommendedErrorLiveData = MutableLiveData<Boolean?>()
    val recommendedLoadingLiveData = MutableLiveData<Boolean?>()
    val filteredListLiveData = MutableLiveData<List<CommerceItem>?>()
    val filterObjectLiveData = MutableLiveData<FilterObject?>()
    /**
     * Filled by RecommendedMerchantCallback with the converted error when posting a recommendation
     * fails.
     */
    val errorLiveData = MutableLiveData<Any?>()
    /**
     * Product codes collected by ProductsUltimateItemsCallback, in the order of the response
     * cards.
     */
    val ultimateItemsLiveData = MutableLiveData<List<String>>()
    /**
     * Set to false when fetchCommerces or getTokenAndCommercesFilter starts, and to true when
     * either of them or the recommendation flow fails.
     */
    val loadingLiveData = MutableLiveData<Boolean?>()
    val searchText = MutableLiveData<String?>()

    // Loading state while notifyStoreChange processes a new list of stores
    val storeChangeLoadingLiveData = MutableLiveData<Boolean?>()

    private val commerceMapper = CommerceMapper()

    @Suppress("MagicNumber")
    fun fetchCommerces(
        latLong: LatLng,
        radius: Int
    ) {
        loadingLiveData.value = false
        val filterObject = filterObjectLiveData.value
        // Each filter list becomes a comma-joined code string, and a null code leaves an empty
        // slot: codes A, null, C give "A,,C". With no filter object all three stay null and are
        // sent as empty strings.
        val products = filterObject?.productsCodes?.joinToString(
            separator = ",",
        ) { it.code.orEmpty() }
        val paymentMethods = filterObject?.paymentMethodsCodes?.joinToString(
            separator = ",",
        ) { it.code.orEmpty() }
        val categories = filterObject?.categoriesCodes?.joinToString(
            separator = ",",
        ) { it.code.orEmpty() }
        viewModelScope.launch {
            // The request runs on the IO dispatcher. The LiveData writes below happen back on the
            // scope's main dispatcher, so setting value directly is allowed.
            val result = withContext(Dispatchers.IO) {
                commercesUseCase.repository.getCommerces(
                    latitude = latLong.latitude,
                    longitude = latLong.longitude,
                    radius = radius,
                    query = searchText.value.orEmpty(),
                    limit = radius,
                    sort = "",
                    type = paymentMethods.orEmpty(),
                    category = products.orEmpty(),
                    subcategory = categories.orEmpty(),
                    country = "co"
                )
            }
            // A success with null or empty data still publishes an empty list, so observers get a
            // value instead of keeping the previous stores.
            if (result is Result.Success) {
                if (!result.value.data.isNullOrEmpty()) {
                    commercesLiveData.value = CommerceMapper.toItems(result.value)
                } else {
                    commercesLiveData.value = ArrayList()
                }
            }
            // On error the store list keeps its previous value; only loadingLiveData signals the
            // failure.
            if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    fun fetchLocation(token: String?) {
        // This fallback point is used only when the location manager reports an error.
        val invalidPoint = LatLng(0.0, 0.0)
        val point: LatLng = if (token == null) {
            invalidPoint
        } else {
            try {
                // The token is read as "latitude,longitude" with spaces removed, so "4.6, -74.1"
                // gives LatLng(4.6, -74.1). A missing second part or a non-number throws, is
                // caught, and gives the fallback.
                val split = token.replace(" ", "").split(",")
                LatLng(split[0].toDouble(), split[1].toDouble())
            } catch (e: Exception) {
                invalidPoint
            }
        }

        // Each outcome arrives through this callback: a found location, an alert for the screen,
        // or the parsed token point on error.
        locationUseCase.locationManagerRepository.fetchLocation(object : LocationCallback {
            override fun onLocationFound(latLng: LatLng) {
                locationLiveData.value = latLng
            }

            override fun showAlert(data: AlertDialogBrisavikData) {
                // alertDialogLiveData is declared at the end of the class, but property
                // initializers run at construction, so it exists before any callback fires.
                alertDialogLiveData.value = data
            }

            override fun onError() {
                locationLiveData.value = point
            }
        })
    }

    /** Sends the form held in recommendedDataLiveData once the session token is at hand. */
    fun recommendedNewMerchant(helper: JalsadexConnectHelper, context: Context) {
        // RecommendedMerchantCallback clears this again on every path, success or failure.
        recommendedLoadingLiveData.value = true
        helper.getValidAccessToken(RecommendedMerchantCallback(this, context))
    }

    fun getTokenAndCommercesFilter(token: String?) {
        viewModelScope.launch {
            loadingLiveData.value = false
            // withContext with the current coroutineContext does not change thread, so the
            // repository call runs on the scope's main dispatcher.
            viewModelScope.launch {
                val result = withContext(coroutineContext) {
                    filterOptionsUseCase.repository.getFilterOptions(token.orEmpty())
                }
                if (result is Result.Success) {
                    if (result.value.data != null) {
                        val data = result.value.data
                        categoriesLiveData.value = data!!.categories
                        productsLiveData.value = data.products
                        // Payment methods are updated only when country validation is enabled;
                        // otherwise that list keeps its previous value.
                        if (isCountryValidationEnabled()) {
                            paymentMethodsLiveData.value = data.paymentMethods
                        }
                    } else {
                        // Missing data is treated like an empty result, so all three lists are
                        // cleared.
                        categoriesLiveData.value = emptyList()
                        productsLiveData.value = emptyList()
                        paymentMethodsLiveData.value = emptyList()
                    }
                }
                // On error the lists are also cleared, and loadingLiveData flags the failure.
                if (result is Result.Error) {
                    categoriesLiveData.value = emptyList()
                    productsLiveData.value = emptyList()
                    paymentMethodsLiveData.value = emptyList()
                    loadingLiveData.value = true
                }
            }
        }
    }

    // Posts the stores to show; an empty list when the active filters leave no store
    fun notifyStoreChange(list: List<CommerceItem>) {
        viewModelScope.launch {
            // Work runs on Dispatchers.Default, so every LiveData write here uses postValue
            // instead of value.
            withContext(Dispatchers.Default) {
                storeChangeLoadingLiveData.postValue(true)
                if (list.isNotEmpty()) {
                    storeChangeLoadingLiveData.postValue(false)
                    filteredListLiveData.postValue(list)
                } else {
                    // If there is no list we have to check if the store is empty because
                    // filters selection or the list is loading
                    val filterObject = filterObjectLiveData.value
                    // An empty list counts as filtered out only when categories or products are
                    // selected, and then a fresh empty list is posted. Both lists must be non-null
                    // once a filter object is set, since they are read with !!.
                    if (filterObject != null &&
                        (filterObject.categories!!.isNotEmpty() || filterObject.products!!.isNotEmpty())
                    ) {
                        filteredListLiveData.postValue(ArrayList())
                    } else {
                        // Without active category or product filters, the empty input list is
                        // passed through unchanged.
                        filteredListLiveData.postValue(list)
                    }
                    storeChangeLoadingLiveData.postValue(false)
                }
            }
        }
    }

    val alertDialogLiveData = MutableLiveData<AlertDialogBrisavikData>()
}

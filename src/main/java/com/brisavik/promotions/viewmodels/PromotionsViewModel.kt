/*
 * Loads the promotions and product types for one product type and publishes them through LiveData
 * that the promotions screens observe. fetchProductTypes runs in viewModelScope: it reads the
 * login and segment state, fetches promotions on the IO dispatcher, saves remote results, then
 * fetches product types, and only then clears the loading flag and resolves any pending entry
 * selection. The nested callback fetches the customer's product list with RxJava once a token
 * arrives and publishes the product codes. Every LiveData write here happens back on the main
 * thread.
 */
package com.brisavik.promotions.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.error.ErrorConverter
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import com.brisavik.repository.contentStack.Products.domain.usecase.GetProductsTypeUseCase
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.model.EndPoint
import com.brisavik.repository.products.data.remote.services.ProductsService
import com.brisavik.repository.products.model.responses.ProductsListResponse
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import com.brisavik.repository.promotions.domain.usecase.PromotionsUseCase
import com.brisavik.repository.segments.data.model.SegmentsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PromotionsViewModel @Inject constructor(
    private val promotionsUseCase: PromotionsUseCase,
    private val productsTypeUseCase: GetProductsTypeUseCase,
    private val endPointPreferences: LoginPreferences,
    private val brisavikUserPreferences: BrisavikUserPreferences,
    private val segmentedEntriesPreferences: SegmentedEntriesPreferences
) : ViewModel() {
    val promotionsLiveData: MutableLiveData<List<PromotionsResponse.Entry>> =
        MutableLiveData()
    val segmentsLiveData: MutableLiveData<List<PromotionsResponse.Entry>?> = MutableLiveData()
    val selectedPromotionLiveData: MutableLiveData<PromotionsResponse.Entry?> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val errorStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val productsTypeLiveData: MutableLiveData<ProductsTypeResponse?> = MutableLiveData()
    val ultimateItemsLiveData: MutableLiveData<ArrayList<String>> = MutableLiveData()
    private val productsService = ProductsService()
    val errorLiveData: MutableLiveData<ErrorResponseServer?> = MutableLiveData()
    val filterLiveData: MutableLiveData<ArrayList<String?>?> = MutableLiveData()

    /**
     * Uid of an entry to select when the next fetch completes; it is cleared after one lookup, and
     * if no loaded entry matches, the selection becomes null.
     */
    var pendingEntryUid: String? = null

    /**
     * Loading is set at once on the calling thread, which must be the main thread for setValue.
     * The two requests run one after the other, so product types are still fetched when promotions
     * fail.
     */
    fun fetchProductTypes(productTypeUid: String, isRefresh: Boolean) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // This flag decides both whether segments are sent and how the session is saved.
            val isLogged = brisavikUserPreferences.isAccepted()
            // Segments are sent only for a logged-in user; if no segment response is cached, null
            // is sent.
            val segment =
                endPointPreferences.getCached(EndPoint.PlxGetSegments, SegmentsResponse::class.java)

            // The repository call runs on the IO dispatcher, and the coroutine resumes on the main
            // thread with its result.
            val resultPromotions = withContext(Dispatchers.IO) {
                promotionsUseCase.repository.getPromotions(
                    isLogged,
                    isRefresh,
                    if (isLogged) segment?.segments else null,
                    productTypeUid
                )
            }

            when (resultPromotions) {
                is Result.Success -> {
                    // Only a response marked remote is saved; a null or false isRemote skips the
                    // save.
                    if (resultPromotions.value.isRemote == true) {
                        endPointPreferences.saveSession(
                            EndPoint.PlxSegmentedEntriesPromotion,
                            resultPromotions.value,
                            isLogged,
                            isRefresh
                        )
                    }

                    // Called on every success, whether remote or not, with the current login
                    // state.
                    segmentedEntriesPreferences.setHasNewConfig(
                        EndPoint.PlxSegmentedEntriesPromotion,
                        isSessionStarted = isLogged
                    )

                    // The entries replace the list, and the error flag is cleared, so a success
                    // after a failure leaves the error state.
                    promotionsLiveData.value = resultPromotions.value.entries
                    errorStateLiveData.value = false
                }

                else -> {
                    // Any result that is not a success sets the error state, but only a
                    // Result.Error also publishes an error, rebuilt from the string form of its
                    // value.
                    errorStateLiveData.value = true
                    if (resultPromotions is Result.Error) {
                        errorLiveData.value = ErrorConverter.convertError(Throwable(resultPromotions.value.toString()))
                    }
                }

            }

            val resultProductsType = withContext(Dispatchers.IO) {
                productsTypeUseCase.repository.getProductsType(productTypeUid)
            }

            when (resultProductsType) {
                is Result.Success -> {
                    // A value of any other type becomes null through the safe cast; a failed
                    // request leaves the previous value as it was.
                    productsTypeLiveData.value = resultProductsType.value as? ProductsTypeResponse
                }

                else -> {

                }
            }
            loadingLiveData.value = false
            // The pending uid is looked up in the current list, which is the previous list if
            // promotions failed. For example, pending uid a1 with loaded entries a1 and b2 selects
            // a1; with only b2 loaded, it publishes null.
            val entryUid = pendingEntryUid
            if (entryUid != null) {
                val found = promotionsLiveData.value?.firstOrNull { it.uid == entryUid }
                // Cleared before the selection is published, so an observer that reacts to the
                // selection finds no pending uid left.
                pendingEntryUid = null
                selectedPromotionLiveData.value = found
            }
        }
    }

    /**
     * ConnectCallback that fetches the customer's products in the given locale once a token
     * arrives; a null token is sent as an empty string.
     */
    class FetchProductsUltimateItemsCallback(
        private var viewModel: PromotionsViewModel,
        private var customerId: String,
        private var locale: String
    ) :
        ConnectCallback {
        /**
         * The Single subscribes on the IO scheduler and delivers on the main thread, where the
         * observer writes LiveData.
         */
        override fun onConnectSuccess(tokenReceived: String?) {
            viewModel.productsService.fetchProducts(
                tokenReceived.orEmpty(),
                customerId,
                locale
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(OnSuccessObserver(viewModel))
        }

        /**
         * A connection error is only logged; no request is made and ultimateItemsLiveData keeps
         * its last value.
         */
        override fun onConnectError(code: String?, message: String?) {
            Log.e("PromotionsViewModel", message ?: "")
        }

        private class OnSuccessObserver(private var viewModel: PromotionsViewModel) :
            DisposableSingleObserver<ProductsListResponse>() {
            override fun onSuccess(t: ProductsListResponse) {
                val productCodes = ArrayList<String>()
                // One product code per card, kept in card order; an empty card list publishes an
                // empty list.
                t.cards.forEach { productCodes.add(it.card.productCode) }
                viewModel.ultimateItemsLiveData.value = productCodes
            }

            /**
             * A failed fetch leaves ultimateItemsLiveData unchanged.
             */
            override fun onError(e: Throwable) {

            }

        }
    }
}

/*
 * Holds the LiveData state of the products screen and starts its loads. A token from
 * JalsadexConnectHelper, fetched through getToken with one retry, gates the product list, balance
 * and status change calls. Product lists arrive through ProductsListObserver, which writes the
 * public LiveData fields directly, as ChangeStateObserver also does. fetchProductActions loads the
 * content entries, and its first entry becomes selectedAction. Rx work is tracked in disposables
 * and coroutines run in coroutineScope or viewModelScope, both stopped in onCleared. The companion
 * holds helpers the observers share for merging product info, reading the cache, picking hidden
 * cards, changing the PIN and formatting dates.
 */
package com.brisavik.products.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalsadex.utils.browser.CustomTabBrowserProvider
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.products.model.MexActivateCard
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductListMapper
import com.brisavik.products.useCases.ActivateGooglePayUseCase
import com.brisavik.products.useCases.changePin.ChangePinChileUseCase
import com.brisavik.products.useCases.changePin.ChangePinPeruUseCase
import com.brisavik.repository.isChile
import com.brisavik.repository.isMexico
import com.brisavik.repository.isPeru
import com.brisavik.repository.BuildConfig
import com.brisavik.repository.products.model.BalanceBody
import com.brisavik.repository.products.model.responses.BalanceResponse
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.UserCardsHidePreferences
import com.brisavik.repository.products.data.remote.services.ProductsService
import com.brisavik.repository.products.model.responses.ProductInfoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import products.ProductsFetchCallback

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val activateGooglePayUseCase: ActivateGooglePayUseCase,
    private val productActionsUseCase: GetProductActionsUseCase
) : ViewModel() {

    /**
     * This is set only when the actions reply has at least one entry.
     */
    val actionsResult = MutableLiveData<ProductActionsResponse>()
    /**
     * ChangeStateObserver reads its block_card and block_card_confirmation texts. It stays null
     * until fetchProductActions gets a non-empty reply.
     */
    var selectedAction: ProductActionsResponse.Entry? = null

    /**
     * The observers call its api directly for product info and balances.
     */
    val productsService = ProductsService()
    val productsLiveData = MutableLiveData<List<ProductItem>>()
    val cardBlockedLiveData = MutableLiveData<Boolean>()
    val showErrorLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val networkErrorLiveData = MutableLiveData<Boolean>()
    val loadErrorLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Collects the Rx subscriptions started here and by ProductsListObserver; they are disposed in
     * onCleared.
     */
    val disposables = CompositeDisposable()
    val noProductsLiveData = MutableLiveData<Boolean>()
    val changeErrorLiveData = MutableLiveData<ErrorResponseServer>()
    val tokenLoadingLiveData = MutableLiveData<Boolean>()
    val activationResultLiveData = MutableLiveData<Result<String, String>>()
    val activatingLiveData = MutableLiveData<Boolean>()

    // For Mexico country – cards that still need activation
    val mexCardsEvent = SingleLiveEvent<List<MexActivateCard>>()
    /**
     * This is the same object as mexCardsEvent, not a copy, so observing either one sees the same
     * single event.
     */
    val mexCardsEventAlias: SingleLiveEvent<List<MexActivateCard>> = mexCardsEvent

    private val productListMapper = ProductListMapper()

    /** A card changed state; the products screen reloads on each event. */
    val productEventLiveData = SingleLiveEvent<Any>()
    /** Reload requests; the products screen reloads when the value changes. */
    val reloadLiveData = MutableLiveData<Any>()
    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    /** The card that the last tapped action is for. */
    var selectedCard: ProductItem? = null

    /** A Mexico card's balance failed to load: the products screen loads the cards again. */
    fun fetchAmountIfMexico(product: ProductItem) {
        // Setting the product as the new value is what signals the reload. Outside Mexico nothing
        // happens.
        if (isMexico()) reloadLiveData.value = product
    }

    /** First use of the products screen: loads the product actions of the locale. */
    fun initialize(context: Context, locale: String) = fetchProductActions(context, locale)

    /** Fetches the user's cards with a valid access token; ProductsListObserver publishes them. */
    fun loadProducts(context: Context, jalsadexConnectHelper: JalsadexConnectHelper, userIdentifier: String, surname: String, locale: String) {
        // The no-products flag is reset before the fetch so an earlier empty result does not
        // linger. The observer gets userIdentifier as its consumer id and empty newState and
        // productCode.
        noProductsLiveData.setValue(false)
        getToken(jalsadexConnectHelper, 1) { token ->
            val observer = ProductsListObserver(this, context, userIdentifier, "", "")
            productsService.fetchProducts(token, userIdentifier, locale)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
            disposables.add(observer)
        }
    }

    /** Reads each card's balance: SwitchingCallback 19 marks the card loaded (or failed), and the cards are shown again once
     * all balances are in (each publish rebuilds the pager's pages). */
    fun fetchAmounts(products: List<ProductItem>) = getToken(JalsadexConnectHelper.getInstance(CommonBrisavikApplication.context), 1) { token ->
        var left = products.size
        products.forEach { product ->
            disposables.add(productsService.api.getBalance(token, BalanceBody(product.id, BuildConfig.COUNTRY))
                .onErrorReturnItem(BalanceResponse(emptyList())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { balance -> SwitchingCallback(19, product, null)(balance); if (--left == 0) productsLiveData.value = productsLiveData.value })
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other children. The scope
     * is cancelled in onCleared.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * clear() disposes every tracked subscription but leaves the CompositeDisposable usable.
     * cancel() stops the running fetchProductActions launches.
     */
    override fun onCleared() {
        disposables.clear()
        coroutineScope.cancel()
        super.onCleared()
    }

    companion object {

        /**
         * Loads product info cached in local storage (written on every successful
         * product info fetch). If a cache exists the list is decorated with it;
         * otherwise the product list is returned as-is.
         */
        fun returnCachedProducts(
            context: Context,
            productsViewModel: ProductsViewModel,
            productList: List<ProductItem>,
            function: (List<ProductItem>) -> Unit,
        ) {
            // A missing key and a JSON parse failure both end as a null response. The caller is
            // therefore always called back with a list.
            val userPreferences = BrisavikUserPreferences(context)
            userPreferences.initPrefs()
            val json = userPreferences.getSharedPref().getString("cached_product_info", null)
            val cachedResponse = try {
                if (json != null) Gson().fromJson(json, ProductInfoResponse::class.java) else null
            } catch (e: Exception) {
                null
            }
            if (cachedResponse != null) {
                function.invoke(mergeProductInfo(productList, cachedResponse))
            } else {
                function.invoke(productList)
            }
        }

        /**
         * Returns only the cards whose hidden flag is set under the encrypted card id, in input
         * order. Cards with no stored flag are left out.
         */
        fun filterHiddenCards(context: Context, productList: ArrayList<ProductItem>): ArrayList<ProductItem> {
            val hiddenCardsList = arrayListOf<ProductItem>()
            val productListFiltered = arrayListOf<ProductItem>()

            productList.forEach{ product ->
                val userPreferences = UserCardsHidePreferences(context)
                userPreferences.initPrefs()
                if (userPreferences.getSharedPref().getBoolean(EncryptionHelper.encrypt(product.id), false)) {
                    hiddenCardsList.add(product)
                }
            }

            productListFiltered.addAll(hiddenCardsList)
            return productListFiltered
        }

        fun launchChangePin(
            activityResultLauncher: ActivityResultLauncher<Intent>,
            cardId: String,
        ) {
            // Only Peru and Chile open a browser flow; in any other country the call does nothing.
            if (isPeru()) {
                ChangePinPeruUseCase(activityResultLauncher, cardId)
                CustomTabBrowserProvider.openInCustomTab(
                    activityResultLauncher,
                    Uri.parse("https://consumers-pe.example/OIDC/GenerateAuthenticationRequestOneAppV3ChangePin?cardId={{cardId}}".replace("{{cardId}}", cardId))
                )
            }
            else if (isChile()) {
                ChangePinChileUseCase(activityResultLauncher, cardId)
                CustomTabBrowserProvider.openInCustomTab(
                    activityResultLauncher,
                    Uri.parse("https://consumers-cl.example/connect/pin/redirect?card={{cardId}}&pin={{type}}".replace("{{cardId}}", cardId).replace("{{type}}", "edit"))
                )
            }
        }

        /**
         * Changes the given ProductItem objects in place and returns them in a new list of the
         * same order, so the input list sees the changes too. Each card uses the first entry with
         * the same product code. Image and logo are replaced only when present, while the other
         * fields are overwritten even with null. filterDate is true only when the entry's date
         * filter is exactly true, and cards with no matching entry are kept as they are.
         */
        fun mergeProductInfo(
            products: List<ProductItem>,
            info: ProductInfoResponse,
        ): ArrayList<ProductItem> {
            val merged = ArrayList<ProductItem>(products.size)
            for (product in products) {
                val entry = info.entries?.find { it.product_code == product.productCode }
                if (entry != null) {
                    entry.product_details?.image?.url?.let { product.image = it }
                    product.balanceTransfer = entry.actions?.balance_transfer
                    product.qrPayments = entry.actions?.qr_payments
                    product.color = entry.color
                    product.productType = entry.product_type
                    product.title = entry.title
                    product.wallet = entry.wallet_solo_panam_
                    product.filterDate = entry.filters_on_off?.date == true
                    entry.product_logo?.let { product.logo = it }
                }
                merged.add(product)
            }
            return merged
        }

        /**
         * Cuts at the first "T" and reorders the dash parts, so "YYYY-MM-DDThh:mm" becomes
         * "DD/MM/YYYY". Input with fewer than three dash parts throws inside and is returned
         * unchanged, and extra parts are ignored.
         */
        fun formatDate(fromDate: String): String {
            try{
                val dateToFormat = fromDate.split("T").get(0)
                val listOfValues = dateToFormat.split("-")

                return listOfValues.get(2) + "/" + listOfValues.get(1) + "/" + listOfValues.get(0)
            }catch(e: Exception){
                return fromDate
            }
        }
    }

    fun activateGooglePay(
        context: Context,
        activity: FragmentActivity,
        card: ProductItem,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The busy flag is cleared before the result is posted. onSuccess and onError run
        // afterwards, inside the coroutine.
        activatingLiveData.postValue(true)
        viewModelScope.launch {
            val result = activateGooglePayUseCase(context, activity, card)
            activatingLiveData.postValue(false)
            activationResultLiveData.postValue(result)
            if (result is Result.Success) {
                onSuccess()
            } else {
                // Any result other than Result.Success is treated as Result.Error, and its value
                // is passed to onError.
                onError((result as Result.Error<String, String>).value)
            }
        }
    }

    fun setChangeState(context: Context, jalsadexConnectHelper: JalsadexConnectHelper, consumerId: String, newState: String, productCode: String) {
        noProductsLiveData.setValue(false)
        // Resets the no-products flag like loadProducts, then hands the token to a
        // ProductsFetchCallback built from these arguments.
        getToken(jalsadexConnectHelper, 1, ProductsFetchCallback(context, this, consumerId, newState, productCode))
    }

    /**
     * Callers pass 1 as the attempt, and each connect error retries with attempt + 1. At most two
     * token requests are made before networkErrorLiveData is raised. A null token reaches function
     * as the string "null" through toString().
     */
    fun getToken(jalsadexConnectHelper: JalsadexConnectHelper, attempt: Int, function: (String) -> Unit) {
        if(attempt <= 2) {
            tokenLoadingLiveData.setValue(true)
            jalsadexConnectHelper.getValidAccessToken(object : ConnectCallback {
                override fun onConnectError(error: String?, description: String?) {
                    getToken(jalsadexConnectHelper, attempt + 1, function)
                }

                override fun onConnectSuccess(accessToken: String?) {
                    tokenLoadingLiveData.postValue(false)
                    function.invoke(accessToken.toString())
                }
            })
        }
        else {
            networkErrorLiveData.postValue(true)
            tokenLoadingLiveData.postValue(false)
        }
    }

    fun fetchProductActions(context: Context, consumerId: String) {
        // Any exception thrown in the launch, including from the repository call, ends with the
        // same flags as a Result.Error.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            loadErrorLiveData.postValue(true)
            loadingLiveData.postValue(false)
        }

        coroutineScope.launch(exceptionHandler) {
            // Only the repository call runs on the IO dispatcher; the rest of the block continues
            // on Main.
            val result = withContext(Dispatchers.IO) {
                productActionsUseCase.repository.getProductActions(consumerId)
            }
            if (result is Result.Success<*, *>) {
                val data = result.value as ProductActionsResponse
                if (!data.entries.isNullOrEmpty()) {
                    actionsResult.postValue(data)

                    // Only the first entry is kept. It also supplies the block texts saved below.
                    selectedAction = data.entries?.firstOrNull()

                    val blockCardPreferences = BrisavikUserPreferences(context)
                    val blockCardStatus = selectedAction?.block_card
                    val blockCardGson = Gson()
                    blockCardPreferences.initPrefs()
                    val blockCardEditor = blockCardPreferences.getSharedPref().edit()
                    // Each block text object is stored as JSON under its own key. commit writes
                    // synchronously before the launch goes on.
                    blockCardEditor.putString("BLOCK_CARD_OPTION", blockCardGson.toJson(blockCardStatus))
                    blockCardEditor.commit()

                    val confirmationPreferences = BrisavikUserPreferences(context)
                    val blockCardConfirmationStatus = selectedAction?.block_card_confirmation
                    val confirmationGson = Gson()
                    confirmationPreferences.initPrefs()
                    val confirmationEditor = confirmationPreferences.getSharedPref().edit()
                    confirmationEditor.putString("BLOCK_CARD_CONF_OPTION", confirmationGson.toJson(blockCardConfirmationStatus))
                    confirmationEditor.commit()
                }
            }
            // A success with no entries changes no state.
            if (result is Result.Error) {
                loadErrorLiveData.postValue(true)
                loadingLiveData.postValue(false)
            }
        }

    }

}

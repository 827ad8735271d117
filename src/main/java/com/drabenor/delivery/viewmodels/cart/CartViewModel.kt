/*
 * Holds product customization, cart and order state for the screens and calls the delivery
 * backend. selectAttribute edits the current Product's option selections in place and republishes
 * it, and requestItemExtras turns those selections into a price request and, when asked, saves the
 * priced item to the cart. createOrder builds an order from the cart, waits for a delivery token
 * from the helper's callback, then submits it and reports success through orderResult or failure
 * through errorMessage plus the orderFailure event. Both network flows get the token first,
 * observe results on the main thread and register their subscriptions in one CompositeDisposable
 * that onCleared clears.
 */
package com.drabenor.delivery.viewmodels.cart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drabenor.delivery.classes.CartManager
import com.drabenor.delivery.classes.Order
import com.drabenor.delivery.classes.Product
import com.drabenor.delivery.utils.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.database.delivery.entities.Product as ProductEntity
import com.brisavik.repository.delivery.bodies.order.NewOrderBody
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import com.brisavik.repository.delivery.responses.main.Attribute
import com.brisavik.repository.delivery.responses.main.LocationResponse
import com.brisavik.repository.delivery.responses.main.ProductResponse
import com.brisavik.repository.delivery.responses.main.RenderItemResponse
import com.brisavik.repository.delivery.responses.order.OrderResponse
import com.brisavik.repository.delivery.responses.placedetail.RenderItemBody
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {

    val cartManager = CartManager(application)

    /**
     * Public and mutable; selectAttribute reassigns the same Product instance here after changing
     * it, so observers are notified even though the reference is unchanged.
     */
    val product = MutableLiveData<Product>()
    val productObservable: LiveData<Product> = product

    private val deliveryService = DeliveryService()
    private val disposables = CompositeDisposable()

    /**
     * As a SingleLiveEvent, each price reaches only the first registered observer and is not
     * replayed to observers that subscribe after it was delivered.
     */
    private val priceEvent = SingleLiveEvent<Double>()
    val priceEventObservable: MutableLiveData<Double> = priceEvent

    /**
     * Emitted only when requestItemExtras was called with addToCart and the backend returned at
     * least one item.
     */
    private val itemExtrasEvent = SingleLiveEvent<ProductEntity>()
    val itemExtrasEventObservable: LiveData<ProductEntity> = itemExtrasEvent

    /*####################### CART ITEMS #############################*/
    val cartItems = cartManager.getAllProducts()

    /** Every option of the current product must satisfy its validator. */
    fun validateAttributes(): Boolean = product.value?.options?.all { it.isValid() } ?: true

    /**
     * The callback runs right after clearCart returns, on the caller's thread.
     */
    fun removeItemsCart(onRemoved: () -> Unit) {
        cartManager.clearCart()
        onRemoved()
    }

    /**
     * Set true when requestItemExtras starts; set false on a price response, a request error or a
     * token connection error.
     */
    private val loading = MutableLiveData<Boolean>()
    val loadingObservable: LiveData<Boolean> = loading

    /*####################### ORDER SUBMIT #############################*/
    private val orderFailure = SingleLiveEvent<Boolean>()
    /**
     * errorMessage is always assigned before this event fires, so an observer can read the
     * matching message when it receives true.
     */
    val orderFailureObservable: LiveData<Boolean> = orderFailure

    /**
     * Holds the last failure text; it starts empty and is not reset when an order succeeds.
     */
    var errorMessage = ""

    /**
     * A plain MutableLiveData, so, unlike the events, its last response is replayed to new
     * observers.
     */
    private val orderResult = MutableLiveData<OrderResponse>()
    val orderResultObservable: LiveData<OrderResponse> = orderResult

    /**
     * Set false only on the failure paths; a successful submit leaves it true and publishes
     * orderResult instead.
     */
    private val submitting = MutableLiveData<Boolean>()
    val submittingObservable: LiveData<Boolean> = submitting

    /**
     * @param jalsadexHelper Tool to manage the access to Delivery endpoints.
     * @param priceText Price of the order as text.
     * @param additionalInfo Additional info that the user want to add (for example, ring the doorbell).
     * @param addressData Address data selected from the available addresses. Null if it's pickup mode.
     */
    fun createOrder(
        location: LocationResponse,
        latLng: LatLng,
        priceText: String,
        addressData: AddressesResponse.Data?,
        cellphoneNumber: String?,
        additionalInfo: String?,
        pushtoken: String,
        jalsadexHelper: JalsadexConnectHelper
    ) {
        // Set synchronously, before the coroutine starts, so observers see the submitting state at
        // once.
        submitting.value = true

        val latitude = latLng.latitude.toString()
        val longitude = latLng.longitude.toString()

        // Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared before the
        // token request is made.
        viewModelScope.launch {

            val items = cartManager.getItemsFromEntity()


            // The code depends only on whether a cellphone number was given: null or "" gives "1",
            // anything else gives "2".
            val paymentMethod = if (cellphoneNumber.isNullOrEmpty()) "1" else "2"

            // Arguments are positional; the total comes from the first element of the pair
            // returned by getProductsTotal.
            val data = Order(
                "",
                null,
                null,
                additionalInfo,
                null,
                paymentMethod,
                items,
                "Brisavik",
                cartManager.getProductsTotal().first.toString(),
                Object()
            )

            // With an address, the cost, minimum price and address id are copied and celular is
            // left unset, even if a cellphone number was passed; that number still decides
            // paymentMethod above.
            if (addressData != null) {
                data.deliverycost = addressData.deliverycost.toString()
                data.mindeliveryprice = addressData.mindeliveryprice.toString()
                data.dirid = addressData.dirid
            } else {
                // If it's in pickup mode, don't set address related data
                data.celular = cellphoneNumber.orEmpty()
            }

            // The token field starts empty and is filled in the callback once the delivery token
            // arrives.
            val body = NewOrderBody(
                "",
                latitude,
                longitude,
                location.countryid,
                location.cityid,
                "1",
                pushtoken,
                priceText,
                additionalInfo,
                "APP-V2",
                data
            )

            val jalsadexCallback = object : ConnectDeliveryCallback {

                override fun onDeliveryConnectSuccess(
                    accessToken: String,
                    token: String?
                ) {
                    // When the token is null, no request is sent and no LiveData changes.
                    token?.let { deliveryToken ->
                        body.token = deliveryToken

                        // Results are observed on the main thread because LiveData.setValue must
                        // be called there.
                        val orderDisposable = deliveryService.submitOrder(accessToken, body)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<OrderResponse>() {
                                override fun onSuccess(response: OrderResponse) {
                                    // A response with status "fail" is treated as a failure even
                                    // though the call itself succeeded; any other status counts as
                                    // success.
                                    if (response.status == "fail") {
                                        errorMessage = response.msg
                                        submitting.value = false
                                        orderFailure.value = true
                                    } else {
                                        // The result is published before the cart is cleared.
                                        orderResult.value = response
                                        cartManager.clearCart()
                                    }
                                }

                                // Transport or parsing errors are turned into a message by
                                // ErrorConverter and take the same failure path as a "fail"
                                // status.
                                override fun onError(e: Throwable) {
                                    errorMessage =
                                        ErrorConverter.convertError(e).msg
                                    submitting.value = false
                                    orderFailure.value = true
                                }

                            })

                        // Tracked so that onCleared disposes the subscription if the ViewModel
                        // goes away mid-request.
                        disposables.add(orderDisposable)
                    }
                }

                override fun onDeliveryConnectError(error: String?) {
                    errorMessage = error.orEmpty()
                    submitting.value = false
                    orderFailure.value = true
                }

            }

            // Starts the whole submit; everything after it happens in the callback above.
            jalsadexHelper.getDeliveryToken(jalsadexCallback)
        }
    }

    /**
     * Single-choice options have their earlier selections cleared first, so only the new attribute
     * remains. Otherwise an entry with the same cextraid is replaced in place, or the attribute is
     * appended. Example: with [A] selected, choosing B gives [B] for single choice and [A, B] for
     * multiple choice; choosing A again replaces A with the new instance, e.g. carrying a new
     * quantity. Nothing happens if there is no product or no option matches optionId.
     */
    fun selectAttribute(optionId: String, attribute: Attribute, isSingleChoice: Boolean) {
        val productValue = product.value

        if (isSingleChoice) {
            productValue?.findOptionByMeta(optionId)?.attributesSelected?.clear()
        }

        productValue?.findOptionByMeta(optionId)?.let { option ->
            val selectedIndex = option.attributesSelected.indexOfFirst {
                attribute.cextraid == it.cextraid
            }
            if (selectedIndex != -1) {
                option.attributesSelected[selectedIndex] = attribute
            } else {
                option.attributesSelected.add(attribute)
            }
        }

        // Reassigning the mutated instance is what notifies product observers.
        productValue?.let {
            product.value = it
        }
    }

    /**
     * Matches by cextraid only, so an attribute with the same id but different quantity still
     * counts as selected; returns false when the product, the option or any selection is missing.
     */
    fun isAttributeSelected(optionId: String, attribute: Attribute): Boolean {
        product.value?.findOptionByMeta(optionId)?.let { option ->
            option.attributesSelected.let { selected ->
                if (selected.isNotEmpty()) {
                    selected.forEach {
                        if (it.cextraid == attribute.cextraid) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Request delivery endpoint to get the price with the selected extras.
     * @param jalsadexHelper Tool to manage the access to Delivery endpoints.
     * @param tenantId Company id.
     * @param addToCart If true, the item is added to the cart after the price is retreived.
     */
    fun requestItemExtras(
        jalsadexHelper: JalsadexConnectHelper,
        tenantId: String,
        addToCart: Boolean
    ) {
        // Without a current product the method returns before loading is touched or any request is
        // made.
        val productValue = product.value ?: return

        // A single ProductResponse carries every option's selections flattened into one cextra
        // list, each cextraid repeated quantitySelected times. Example: option 1 with A at
        // quantity 2 and option 2 with B at quantity 1 gives [A, A, B]; a quantity of 0 or less
        // adds nothing.
        val items = listOf(
            ProductResponse(
                comidaid = productValue.comidaId,
                qty = productValue.quantity.toString(),
                cextra = buildList {
                    productValue.options.forEach { option ->
                        val optionList = mutableListOf<String>()
                        option.attributesSelected.forEach {
                            repeat(it.quantitySelected) { _ ->
                                optionList.add(it.cextraid)
                            }
                        }
                        addAll(optionList)
                    }
                },
                feedback = 1,
                model = tenantId,
                type = "comun"
            )
        )

        loading.value = true

        val callback = object : ConnectDeliveryCallback {
            override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {
                // Only a non-null token leads to a price request.
                token?.let { deliveryToken ->
                    val body = RenderItemBody(deliveryToken, items)

                    val disposable = deliveryService.getItemPrice(accessToken, body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<RenderItemResponse>>() {
                            override fun onSuccess(response: List<RenderItemResponse>) {

                                // The price is the sum over every returned item; an empty response
                                // gives 0.0.
                                val totalPrice = response.sumOf { it.price }
                                priceEvent.value = totalPrice

                                // Only the first returned item is saved; its id, image and name
                                // are overwritten with the current product's values, read when the
                                // response arrives, not when the request was built.
                                if (addToCart && response.isNotEmpty()) {
                                    val productData = response[0]

                                    productData.apply {
                                        id = product.value?.comidaId.orEmpty()
                                        image = product.value?.imageUrl.orEmpty()
                                        name = product.value?.name.orEmpty()
                                    }

                                    // saveProduct's returned entity is what itemExtrasEvent emits.
                                    val productEntity = cartManager.saveProduct(productData)
                                    itemExtrasEvent.value = productEntity
                                }

                                loading.value = false
                            }

                            // Failures only clear loading; no message or event is produced.
                            override fun onError(e: Throwable) {
                                loading.value = false
                            }
                        })

                    disposables.add(disposable)
                }
            }

            override fun onDeliveryConnectError(error: String?) {
                loading.value = false
            }

        }

        jalsadexHelper.getDeliveryToken(callback)
    }

    /**
     * clear disposes every tracked subscription so no callback writes to LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

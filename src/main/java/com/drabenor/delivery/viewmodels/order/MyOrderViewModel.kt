/*
 * Loads a user's order list, one order's detail, and re-orders for the order screens, publishing
 * each outcome through LiveData and single-shot events. Every request starts in fetchToken. It
 * obtains a delivery token through the helper, then branches on a type string to one
 * delivery-service call. Each call runs on an IO thread with results delivered on the main thread.
 * The re-order path chains into processItems and fetchCheckItem, which check the returned items
 * one at a time before publishing a result. All subscriptions go into one CompositeDisposable that
 * is cleared with the view model.
 */
package com.drabenor.delivery.viewmodels.order

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.drabenor.delivery.classes.CartManager
import com.drabenor.delivery.utils.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.RenderItemResponse
import com.brisavik.repository.delivery.responses.order.CheckItemResponse
import com.brisavik.repository.delivery.responses.order.ReOrderResponse
import com.brisavik.repository.delivery.responses.orders.OrderDetailResponse
import com.brisavik.repository.delivery.responses.orders.OrderListResponse
import com.brisavik.repository.delivery.services.DeliveryService

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class MyOrderViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    val deliveryService = DeliveryService()
    /**
     * Each successful page load replaces this value with that page's list; earlier pages are not
     * kept here.
     */
    val orders = SingleLiveEvent<List<OrderListResponse.Data>>()
    val selectedOrder = MutableLiveData<OrderListResponse.Data>()

    val orderDetail = MutableLiveData<OrderDetailResponse.Data?>()
    /**
     * Carries whether every re-ordered item still exists, paired with the re-order response that
     * produced the items.
     */
    val checkItemEvent = SingleLiveEvent<Pair<Boolean, ReOrderResponse?>>()
    val messageEvent = SingleLiveEvent<ReOrderResponse?>()
    val isLoading = MutableLiveData<Boolean>()
    val goToCart = SingleLiveEvent<Boolean>()
    val cartManager = CartManager(application)
    val hasError = MutableLiveData<Boolean>()
    /**
     * Counts successful order-list loads; offset is derived from it after each load.
     */
    val page = MutableLiveData(0)
    val offset = MutableLiveData(0)
    val disposables = CompositeDisposable()
    val emptyState = MutableLiveData<Boolean>()

    /**
     * Clearing the disposables cancels any request still in flight, so no callback writes to this
     * model's LiveData after it is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
    /**
     * Same object as emptyState, not a copy; writes to either are seen through both.
     */
    val emptyStateView = emptyState
    val noItemsEvent = SingleLiveEvent<Boolean>()
    val noItemsEventView = noItemsEvent

    /** Checks the items one by one, dropping each checked item; onComplete hears whether all still exist. */
    fun processItems(authToken: String, token: String, items: MutableList<Any?>, onComplete: (Boolean) -> Unit) {
        // An empty list reports true, so "all items exist" also covers the case where nothing was
        // left to check.
        if (items.isEmpty()) return onComplete(true)
        // Only the head element is checked, and it must be a RenderItemResponse or the cast
        // throws. The next element is checked only after this asynchronous answer arrives.
        fetchCheckItem(authToken, token, listOf(items[0] as RenderItemResponse)) { exists ->
            if (exists) {
                // Removes the confirmed item from the caller's own list. For example, three items
                // that all exist shrink to zero over three calls and end with onComplete(true). If
                // the second item is missing, the call ends with false and one item is left in the
                // list.
                items.removeAt(0)
                processItems(authToken, token, items, onComplete)
            } else onComplete(false)
        }
    }

    fun fetchCheckItem(
        authToken: String,
        token: String,
        items: List<RenderItemResponse>,
        onComplete: (Boolean) -> Unit
    ) {
        // Only the first element of the list is checked; an empty list succeeds at once without a
        // request.
        if (items.isEmpty()) {
            onComplete(true)
            return
        }
        val currentItemId = items[0].id

        // Forwards the result unchanged to onComplete.
        val callback: (Boolean) -> Unit = { result ->
            if (result) {
                onComplete(true)
            } else {
                onComplete(false)
            }
        }

        deliveryService.checkItem(
            accessToken = authToken,
            token = token,
            id = currentItemId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<CheckItemResponse>() {

                override fun onSuccess(value: CheckItemResponse) {
                    // An item counts as existing only when the response data map has the key
                    // "comidaid", whatever its value.
                    val exists = value.data.containsKey("comidaid")
                    callback(exists)
                }

                // A failed request is treated as a missing item, which stops processItems with
                // false.
                override fun onError(e: Throwable) {
                    callback(false)
                }

            })
            .also { disposables.add(it) }
    }

    /**
     * The type must be "ORDERS", "DETAIL_ORDER" or "RE_ORDER"; any other value fetches a token and
     * then does nothing. A true load flag marks a follow-up load. It suppresses the loading flag
     * and the empty state.
     */
    fun fetchToken(helper: JalsadexConnectHelper, type: String, load: Boolean) {
        // With load true the spinner flag is set false, so only loads with load false show
        // loading.
        isLoading.value = !load
        helper.getDeliveryToken(object : ConnectDeliveryCallback {
            override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {
                // A null token returns without resetting isLoading or raising hasError.
                if (token == null) return
                when (type) {
                    "ORDERS" -> {
                        // The offset from the previous successful page is sent as a string,
                        // starting at "0".
                        deliveryService.orders(
                            accessToken,
                            token,
                            (offset.value ?: 0).toString()
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<OrderListResponse>() {
                                override fun onError(e: Throwable) {
                                    isLoading.value = false
                                    hasError.value = true
                                }

                                override fun onSuccess(response: OrderListResponse) {
                                    orders.value = response.data
                                    // The empty state is shown only when a load with load false
                                    // returns no orders.
                                    emptyState.value =
                                        orders.value?.isEmpty() == true && !load
                                    // After the first success page becomes 1 and offset 10. After
                                    // the second, page is 2 and offset 20. A failed load leaves
                                    // both unchanged, so a retry uses the same offset.
                                    page.value = page.value?.plus(1)
                                    offset.value = page.value!! * 10
                                    isLoading.value = false
                                }
                            })
                            .also { disposables.add(it) }
                    }

                    "DETAIL_ORDER" -> {
                        // Without a selected order id no request is made, and isLoading keeps the
                        // value set above.
                        selectedOrder.value?.pedidoid?.let {
                            deliveryService.orderDetail(
                                accessToken,
                                token,
                                it
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(object :
                                    DisposableSingleObserver<OrderDetailResponse>() {
                                    override fun onError(e: Throwable) {
                                        print(e)
                                        isLoading.value = false
                                        hasError.value = true
                                    }

                                    override fun onSuccess(response: OrderDetailResponse) {
                                        // The status is compared case-insensitively. Any other
                                        // status leaves orderDetail unchanged but still ends
                                        // loading, without setting hasError.
                                        if (response.status.lowercase() == "success") {
                                            orderDetail.value = response.data
                                        }
                                        isLoading.value = false
                                    }
                                })
                                .also { disposables.add(it) }
                        }
                    }

                    "RE_ORDER" -> {
                        // A selected order with a pedidoid is required here; if it is missing, the
                        // !! throws inside the token callback.
                        val orderId = selectedOrder.value?.pedidoid!!
                        deliveryService.reOrder(
                            accessToken,
                            token,
                            orderId
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<ReOrderResponse>() {
                                override fun onError(e: Throwable) {
                                    isLoading.value = false
                                    hasError.value = true
                                }

                                override fun onSuccess(response: ReOrderResponse) {
                                    // Items are copied into a mutable list, because processItems
                                    // removes each item once it is confirmed.
                                    if (response.data.items.isNotEmpty()) {
                                        val items = response.data.items.toMutableList<Any?>()
                                        // Every item is checked; the result is published either
                                        // way.
                                        processItems(
                                            authToken = accessToken,
                                            token = token,
                                            items = items,
                                            onComplete = { result ->
                                                checkItemEvent.value = Pair(result, response)
                                            }
                                        )
                                    } else {
                                        // An empty re-order result fires noItemsEvent instead of
                                        // running any item check.
                                        noItemsEvent.value = true
                                    }
                                    // Loading is cleared as soon as the item checks start, not
                                    // when they finish; checkItemEvent arrives later.
                                    isLoading.value = false
                                }
                            })
                            .also { disposables.add(it) }
                    }
                }
            }

            // A token failure ends loading and flags an error; the message is not used.
            override fun onDeliveryConnectError(error: String?) {
                isLoading.value = false
                hasError.value = true
            }
        })
    }

    companion object
}

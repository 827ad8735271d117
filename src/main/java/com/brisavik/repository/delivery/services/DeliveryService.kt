/*
 * Builds one Retrofit client for the delivery backend when constructed and forwards each call to
 * the matching DeliveryApi endpoint, passing the auth value and body through unchanged. Because
 * api is assigned in init, every method can rely on it being ready once the constructor returns.
 * The last four methods differ from the rest: they take loose strings and assemble the request
 * body themselves. Gson converts bodies, and the RxJava2 adapter lets DeliveryApi declare Rx
 * return types.
 */
package com.brisavik.repository.delivery.services

import com.brisavik.repository.delivery.bodies.address.AddAddressBody
import com.brisavik.repository.delivery.bodies.address.DeleteAddressBody
import com.brisavik.repository.delivery.bodies.address.GetAddressBody
import com.brisavik.repository.delivery.bodies.order.DeliveryDataBody
import com.brisavik.repository.delivery.bodies.order.GetOrderDetailBody
import com.brisavik.repository.delivery.bodies.order.GetOrdersBody
import com.brisavik.repository.delivery.bodies.order.NewOrderBody
import com.brisavik.repository.delivery.bodies.order.OrderReviewBody
import com.brisavik.repository.delivery.responses.main.CheckItemBody
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.placedetail.RenderItemBody
import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.delivery.api.DeliveryApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DeliveryService {
    /**
     * Fixed per instance; each new DeliveryService builds its own Retrofit, while all of them
     * share ClientHttpBrisavik.client.
     */
    val api: DeliveryApi

    init {
        // The base URL ends in a slash, which Retrofit requires; without it build throws, and with
        // it endpoint paths resolve under that prefix.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.delivery.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.client)
            .build()

        // create returns a proxy that turns each annotated DeliveryApi method into an HTTP call
        // using the settings above.
        api = retrofit.create(DeliveryApi::class.java)
    }

    // The members that the delivery screens call, joined to DeliveryApi's endpoints.
    val service: DeliveryService get() = this

    fun getDeliveryData(auth: String, body: DeliveryDataBody) = api.getDeliveryData(auth, body)
    fun addAddress(auth: String, body: AddAddressBody) = api.addUserAddress(auth, body)
    fun getAddresses(auth: String, body: GetAddressBody) = api.getUserAddresses(auth, body)
    fun deleteAddress(auth: String, body: DeleteAddressBody) = api.deleteUserAddress(auth, body)
    fun getCities(auth: String, body: GetAddressBody) = api.getCitiesAddress(auth, body)
    fun getUserLocations(auth: String, body: GeneralBody) = api.getLocation(auth, body)
    /**
     * Calls the same getLocation endpoint as getUserLocations, so both send an identical request
     * for the same arguments.
     */
    fun getAddressCitiesGTM(auth: String, body: GeneralBody) = api.getLocation(auth, body)
    fun getAutoCompleteAddressGTM(auth: String, body: GetAddressBody) = api.autocompleteAddress(auth, body)
    fun getValidateAddressGTM(auth: String, body: GetAddressBody) = api.validateAddress(auth, body)
    fun getPlaceInfo(auth: String, body: GeneralBody) = api.getPlaceInfo(auth, body)
    fun getPlaceProducts(auth: String, body: GeneralBody) = api.getPlaceItems(auth, body)
    fun addToFavorite(auth: String, body: GeneralBody) = api.addFavorite(auth, body)
    fun getComments(auth: String, body: GeneralBody) = api.getPlaceComments(auth, body)
    fun getPaymentMethods(auth: String, body: GeneralBody) = api.getPaymentCards(auth, body)
    fun getPaymentAuthorization(auth: String, body: GeneralBody) = api.authorizePayment(auth, body)
    fun getItemPrice(auth: String, body: RenderItemBody) = api.renderItems(auth, body)
    fun submitOrder(auth: String, body: NewOrderBody) = api.newOrder(auth, body)
    fun orderReview(auth: String, body: OrderReviewBody) = api.addReview(auth, body)
    fun dismissOrderReview(auth: String, body: OrderReviewBody) = api.dismissReview(auth, body)
    /**
     * Builds CheckItemBody from token and id in that order; swapping the two arguments would still
     * compile, since both are strings.
     */
    fun checkItem(accessToken: String, token: String, id: String) = api.checkItem(accessToken, CheckItemBody(token, id))
    fun orders(accessToken: String, token: String, offset: String) = api.getUserOrders(accessToken, GetOrdersBody(token, offset))
    fun orderDetail(accessToken: String, token: String, id: String) = api.getOrderDetails(accessToken, GetOrderDetailBody(token, id))
    /**
     * Sends the same GetOrderDetailBody as orderDetail, differing only in the endpoint it calls,
     * repeatOrder.
     */
    fun reOrder(accessToken: String, token: String, id: String) = api.repeatOrder(accessToken, GetOrderDetailBody(token, id))
}

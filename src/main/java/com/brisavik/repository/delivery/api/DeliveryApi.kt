/*
 * Declares the Retrofit endpoints for delivery data, covering places, items, addresses, orders,
 * reviews and payments. Each method returns an RxJava Single that makes one HTTP request when
 * subscribed and emits the parsed reply or an error. Every POST method sends its first argument as
 * the Authorization header and serializes its body object as JSON. Its relative path resolves
 * against the Retrofit base URL. The two GET methods read content entries with a fixed query
 * string and no header.
 */
package com.brisavik.repository.delivery.api

import com.brisavik.repository.delivery.bodies.address.AddAddressBody
import com.brisavik.repository.delivery.bodies.address.DeleteAddressBody
import com.brisavik.repository.delivery.bodies.address.GetAddressBody
import com.brisavik.repository.delivery.bodies.order.DeliveryDataBody
import com.brisavik.repository.delivery.bodies.order.GetOrderDetailBody
import com.brisavik.repository.delivery.bodies.order.GetOrdersBody
import com.brisavik.repository.delivery.bodies.order.NewOrderBody
import com.brisavik.repository.delivery.bodies.order.OrderReviewBody
import com.brisavik.repository.delivery.responses.address.AddAddressResponse
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse
import com.brisavik.repository.delivery.responses.address.DeleteAddressResponse
import com.brisavik.repository.delivery.responses.main.CategoryFilterResponse
import com.brisavik.repository.delivery.responses.main.CheckItemBody
import com.brisavik.repository.delivery.responses.main.DeliveryCarrouselResponse
import com.brisavik.repository.delivery.responses.main.DeliveryPromoBannerResponse
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.main.LocationResponse
import com.brisavik.repository.delivery.responses.main.PlaceProductResponse
import com.brisavik.repository.delivery.responses.main.PlacesBody
import com.brisavik.repository.delivery.responses.main.ProductAttributeResponse
import com.brisavik.repository.delivery.responses.main.RenderItemResponse
import com.brisavik.repository.delivery.responses.main.UserTokenBody
import com.brisavik.repository.delivery.responses.main.UserTokenResponse
import com.brisavik.repository.delivery.responses.mylocation.AutoCompleteResponse
import com.brisavik.repository.delivery.responses.mylocation.ValidateAddressResponse
import com.brisavik.repository.delivery.responses.order.CheckItemResponse
import com.brisavik.repository.delivery.responses.order.DeliveryDataResponse
import com.brisavik.repository.delivery.responses.order.OrderResponse
import com.brisavik.repository.delivery.responses.order.ReOrderResponse
import com.brisavik.repository.delivery.responses.orders.OrderDetailResponse
import com.brisavik.repository.delivery.responses.orders.OrderListResponse
import com.brisavik.repository.delivery.responses.payment.PaymentAuthResponse
import com.brisavik.repository.delivery.responses.payment.PaymentCardResponse
import com.brisavik.repository.delivery.responses.placedetail.PlaceCommentsResponse
import com.brisavik.repository.delivery.responses.placedetail.PlaceInfoResponse
import com.brisavik.repository.delivery.responses.placedetail.PlacesResponse
import com.brisavik.repository.delivery.responses.placedetail.PlacesTotalResponse
import com.brisavik.repository.delivery.responses.placedetail.RenderItemBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface DeliveryApi {

    /**
     * Even the token request carries an Authorization header, which Retrofit sends verbatim, so
     * the caller adds any scheme prefix.
     */
    @POST("uydelivery-api-prd/getToken")
    fun getToken(
        @Header(value = "Authorization") auth: String,
        @Body cdn: UserTokenBody
    ): Single<UserTokenResponse>

    /**
     * Takes no arguments; the content name and locale are fixed in the query string, so another
     * entry set needs another method.
     */
    @GET("contentstack-api-prd/GetEntries?code=FUNCTION_KEY_PLACEHOLDER&contentName=uy_delivery_carrousell&locale=es-co")
    fun getCarousel(): Single<DeliveryCarrouselResponse>

    /**
     * Same endpoint as getCarousel, differing only in the contentName value and the reply type.
     */
    @GET("contentstack-api-prd/GetEntries?code=FUNCTION_KEY_PLACEHOLDER&contentName=uy_delivery_promobanner&locale=es-co")
    fun getPromoBanner(): Single<DeliveryPromoBannerResponse>

    /**
     * getCitiesAddress posts to this same path with a different body and reply type.
     */
    @POST("uydelivery-api-prd/getLocation")
    fun getLocation(
        @Header(value = "Authorization") auth: String,
        @Body cl: GeneralBody
    ): Single<LocationResponse>

    /**
     * Shares PlacesBody with getPlaces and getFilters, so one body object can serve the total, the
     * place list and the filters.
     */
    @POST("uydelivery-api-prd/getPlacesTotal")
    fun getPlacesTotal(
        @Header(value = "Authorization") auth: String,
        @Body cl: PlacesBody
    ): Single<PlacesTotalResponse>

    /**
     * getFavorites takes the same body and returns the same reply type on its own path.
     */
    @POST("uydelivery-api-prd/getPlaces")
    fun getPlaces(
        @Header(value = "Authorization") auth: String,
        @Body cl: PlacesBody
    ): Single<PlacesResponse>

    @POST("uydelivery-api-prd/getFilters")
    fun getFilters(
        @Header(value = "Authorization") auth: String,
        @Body cl: PlacesBody
    ): Single<CategoryFilterResponse>

    /**
     * addFavorite, addReview and dismissReview also parse their replies as PlaceInfoResponse.
     */
    @POST("uydelivery-api-prd/placeInfo")
    fun getPlaceInfo(
        @Header(value = "Authorization") auth: String,
        @Body cl: GeneralBody
    ): Single<PlaceInfoResponse>

    @POST("uydelivery-api-prd/placeItems")
    fun getPlaceItems(
        @Header(value = "Authorization") auth: String,
        @Body cl: GeneralBody
    ): Single<PlaceProductResponse>

    @POST("uydelivery-api-prd/itemExtras")
    fun getItemExtras(
        @Header(value = "Authorization") auth: String,
        @Body cl: GeneralBody
    ): Single<ProductAttributeResponse>

    /**
     * The reply is a JSON array parsed into a list, where an empty array gives an empty list. Each
     * element can become a Product row through Product.fromRenderItem.
     */
    @POST("uydelivery-api-prd/renderItems")
    fun renderItems(
        @Header(value = "Authorization") auth: String,
        @Body cl: RenderItemBody
    ): Single<List<RenderItemResponse>>

    /**
     * CheckItemBody and CheckItemResponse are used by no other endpoint here.
     */
    @POST("uydelivery-api-prd/checkItem")
    fun checkItem(
        @Header(value = "Authorization") auth: String,
        @Body cl: CheckItemBody
    ): Single<CheckItemResponse>

    @POST("uydelivery-api-prd/addFavorite")
    fun addFavorite(
        @Header(value = "Authorization") auth: String,
        @Body cl: GeneralBody
    ): Single<PlaceInfoResponse>


    /**
     * Mirrors getPlaces, with the same body and reply types on the favorites path.
     */
    @POST("uydelivery-api-prd/getFavorites")
    fun getFavorites(
        @Header(value = "Authorization") auth: String,
        @Body cl: PlacesBody
    ): Single<PlacesResponse>

    /**
     * Mirrors getPlacesTotal, returning PlacesTotalResponse for a PlacesBody.
     */
    @POST("uydelivery-api-prd/getFavoritesCount")
    fun getFavoritesCount(
        @Header(value = "Authorization") auth: String,
        @Body cl: PlacesBody
    ): Single<PlacesTotalResponse>

    @POST("uydelivery-api-prd/placeComments")
    fun getPlaceComments(
        @Header(value = "Authorization") auth: String,
        @Body cl: GeneralBody
    ): Single<PlaceCommentsResponse>

    /**
     * Shares OrderReviewBody with dismissReview, so the same body can either submit or dismiss a
     * review.
     */
    @POST("uydelivery-api-prd/addReview")
    fun addReview(
        @Header(value = "Authorization") auth: String,
        @Body cl: OrderReviewBody
    ): Single<PlaceInfoResponse>

    /**
     * Each subscription makes a separate POST, so subscribing to the returned Single again sends
     * the order again.
     */
    @POST("uydelivery-api-prd/newOrder")
    fun newOrder(
        @Header(value = "Authorization") auth: String,
        @Body cl: NewOrderBody
    ): Single<OrderResponse>

    /**
     * GetAddressBody also drives validation, autocomplete and the city lookup.
     */
    @POST("uydelivery-api-prd/getUserAddresses")
    fun getUserAddresses(
        @Header(value = "Authorization") auth: String,
        @Body cl: GetAddressBody
    ): Single<AddressesResponse>

    /**
     * The path segment is all lower case and is sent exactly as written.
     */
    @POST("uydelivery-api-prd/validateaddress")
    fun validateAddress(
        @Header(value = "Authorization") auth: String,
        @Body cl: GetAddressBody
    ): Single<ValidateAddressResponse>

    @POST("uydelivery-api-prd/autocompleteAddress")
    fun autocompleteAddress(
        @Header(value = "Authorization") auth: String,
        @Body cl: GetAddressBody
    ): Single<AutoCompleteResponse>

    /**
     * Uses the getLocation path with a GetAddressBody and reads a CitiesAddressResponse, so the
     * body and reply must fit what that path accepts and returns.
     */
    @POST("uydelivery-api-prd/getLocation")
    fun getCitiesAddress(
        @Header(value = "Authorization") auth: String,
        @Body cl: GetAddressBody
    ): Single<CitiesAddressResponse>

    /**
     * Adding and deleting use their own body and reply types, separate from the lookup calls.
     */
    @POST("uydelivery-api-prd/addUserAddress")
    fun addUserAddress(
        @Header(value = "Authorization") auth: String,
        @Body cl: AddAddressBody
    ): Single<AddAddressResponse>

    @POST("uydelivery-api-prd/deleteUserAddress")
    fun deleteUserAddress(
        @Header(value = "Authorization") auth: String,
        @Body cl: DeleteAddressBody
    ): Single<DeleteAddressResponse>

    @POST("uydelivery-api-prd/getUserOrders")
    fun getUserOrders(
        @Header(value = "Authorization") auth: String,
        @Body cl: GetOrdersBody
    ): Single<OrderListResponse>

    /**
     * Shares GetOrderDetailBody with repeatOrder, so one body identifies the order for both calls.
     */
    @POST("uydelivery-api-prd/getOrderDetails")
    fun getOrderDetails(
        @Header(value = "Authorization") auth: String,
        @Body cl: GetOrderDetailBody
    ): Single<OrderDetailResponse>

    /**
     * Takes the same body as getOrderDetails but parses a ReOrderResponse.
     */
    @POST("uydelivery-api-prd/orderRepeat")
    fun repeatOrder(
        @Header(value = "Authorization") auth: String,
        @Body cl: GetOrderDetailBody
    ): Single<ReOrderResponse>

    @POST("uydelivery-api-prd/deliveryData")
    fun getDeliveryData(
        @Header(value = "Authorization") auth: String,
        @Body cl: DeliveryDataBody
    ): Single<DeliveryDataResponse>

    /**
     * Takes the same body as addReview and, like it, parses a PlaceInfoResponse.
     */
    @POST("uydelivery-api-prd/dismissReview")
    fun dismissReview(
        @Header(value = "Authorization") auth: String,
        @Body cl: OrderReviewBody
    ): Single<PlaceInfoResponse>

    @POST("uydelivery-api-prd/paymentCards")
    fun getPaymentCards(
        @Header(value = "Authorization") auth: String,
        @Body cl: GeneralBody
    ): Single<PaymentCardResponse>

    /**
     * Like newOrder, each subscription sends a new POST.
     */
    @POST("uydelivery-api-prd/paymentAuth")
    fun authorizePayment(
        @Header(value = "Authorization") auth: String,
        @Body cl: GeneralBody
    ): Single<PaymentAuthResponse>
}

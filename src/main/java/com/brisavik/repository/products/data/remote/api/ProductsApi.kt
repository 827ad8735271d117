/*
 * Retrofit interface of card endpoints spread over several backend services (products, Colombia,
 * Mexico and Chile paths). It mixes two calling styles: the older calls return RxJava Singles that
 * send nothing until subscribed, and the rest are suspend functions. Of those, updateCardStatus
 * and addProductMex return Response, so callers read the status themselves. The others return the
 * body and throw HttpException on a non-2xx status.
 */
package com.brisavik.repository.products.data.remote.api

import com.brisavik.repository.auth.responses.ChileCardServicesResponse
import com.brisavik.repository.auth.responses.cities.GastoPassAddResponse
import com.brisavik.repository.products.model.AddProductMexRequest
import com.brisavik.repository.products.model.BalanceBody
import com.brisavik.repository.products.model.ChangeInfoCOBody
import com.brisavik.repository.products.model.ChangeStateCard
import com.brisavik.repository.products.model.CheckTransferBody
import com.brisavik.repository.products.model.OnlinePaymentBody
import com.brisavik.repository.products.model.SearchCommerceBody
import com.brisavik.repository.products.model.responses.AddProductMexResponse
import com.brisavik.repository.products.model.responses.BalanceResponse
import com.brisavik.repository.products.model.responses.ChangeStatusResponse
import com.brisavik.repository.products.model.responses.CheckTransferResponse
import com.brisavik.repository.products.model.responses.ChileValidatePinResponse
import com.brisavik.repository.products.model.responses.OnlinePaymentResponse
import com.brisavik.repository.products.model.responses.ProductInfoResponse
import com.brisavik.repository.products.model.responses.ProductsListResponse
import com.brisavik.repository.products.model.responses.SearchCommerceResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's cards (products): list, detail, state changes, and the country-specific card services.
 */
interface ProductsApi {
    /**
     * Both queries are nullable, and Retrofit leaves out a query parameter whose value is null.
     * For example, a null filter yields just cards?customerId=... in the URL.
     */
    @GET("products-api-prd/cards")
    fun getProducts(
        @Header("Authorization") token: String,
        @Query("customerId") customerId: String?,
        @Query("filter") filter: String?,
    ): Single<ProductsListResponse>

    /** A card's balance: its account and the card's wallet (SwitchingCallback 19 reads it onto the card). */
    @POST("products-api-prd/balance")
    fun getBalance(@Header("Authorization") token: String, @Body body: BalanceBody): Single<BalanceResponse>

    /**
     * The only call here without an Authorization header; Retrofit URL-encodes the id into the
     * path segment.
     */
    @GET("products-api-prd/cards/{productConsumerId}")
    fun getProductInfo(@Path("productConsumerId") productConsumerId: String): Single<ProductInfoResponse>

    /**
     * Despite the products interface, this goes to the Colombia service and answers with a
     * GastoPassAddResponse.
     */
    @POST("colombia-api-prd/gastopass/info")
    fun changeInfo(@Header("Authorization") token: String, @Body body: ChangeInfoCOBody): Single<GastoPassAddResponse>

    /**
     * Identity goes in headers (customerId, userId, country) and the access code in the query, so
     * all of them plus cardId must be supplied; the requested state travels in the ChangeStateCard
     * body.
     */
    @PATCH("products-api-prd/cards/{cardId}/status")
    suspend fun updateCardStatus(
        @Header("Authorization") sessionToken: String,
        @Header("customerId") customerId: String,
        @Header("userId") userId: String,
        @Header("country") country: String,
        @Path("cardId") cardId: String,
        @Query("code") code: String,
        @Body body: ChangeStateCard,
    ): Response<ChangeStatusResponse>

    /**
     * The body comes before the token here, the reverse of the other calls, so positional
     * arguments must keep this order.
     */
    @POST("mexico-api-prd/cards")
    suspend fun addProductMex(@Body body: AddProductMexRequest, @Header("Authorization") token: String): Response<AddProductMexResponse>

    /**
     * Returns the body directly, so an error status surfaces as a thrown HttpException, not as a
     * value.
     */
    @GET("chile-api-prd/card-services")
    suspend fun getChileCardServices(@Header("Authorization") myToken: String): ChileCardServicesResponse

    /**
     * Same style as the other Chile calls: a failing status throws instead of returning a
     * CheckTransferResponse.
     */
    @POST("chile-api-prd/check-transfer")
    suspend fun checkActiveTransfer(@Header("Authorization") token: String, @Body body: CheckTransferBody): CheckTransferResponse

    /**
     * The password and PIN are sent as request headers; the call has no body.
     */
    @POST("chile-api-prd/validate-pin")
    suspend fun validatePin(
        @Header("Authorization") token: String,
        @Header("password") password: String,
        @Header("pin") pin: String,
    ): ChileValidatePinResponse

    /**
     * The payment data goes in OnlinePaymentBody, and an error status throws rather than returning
     * a response.
     */
    @POST("chile-api-prd/online-payment")
    suspend fun paymentOnline(@Header("Authorization") token: String, @Body body: OnlinePaymentBody): OnlinePaymentResponse

    /**
     * The search filters travel in SearchCommerceBody; a failed search throws an HttpException.
     */
    @POST("chile-api-prd/commerces/search")
    suspend fun getStores(@Header("Authorization") token: String, @Body body: SearchCommerceBody): SearchCommerceResponse
}

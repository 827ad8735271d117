/*
 * Retrofit interface whose calls are RxJava Single or Completable, so a request goes out only on
 * subscription and again on each new subscription. Paths are relative to the Retrofit base URL.
 * Six calls send the token in the Authorization header. serviceUpdate instead sends its session
 * token in an access_token header, with code, user and country as query parameters.
 */
package com.brisavik.repository.auth.api

import com.brisavik.repository.auth.responses.ColombiaBusinessSignUpBody
import com.brisavik.repository.auth.responses.ColombiaDataMasterResponse
import com.brisavik.repository.auth.responses.ColombiaGetListProductsResponse
import com.brisavik.repository.auth.responses.ColombiaUserProductsBody
import com.brisavik.repository.auth.responses.ColombiaUserProductsResponse
import com.brisavik.repository.auth.responses.CountryVerificationGetUserResponse
import com.brisavik.repository.auth.responses.cities.CitiesResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Colombia's sign-up: master data, products, cities, the user's existing accounts, Panama's user, and the Connect user update.
 */
interface CountryVerificationApi {
    @GET("colombia-api-prd/datamaster")
    fun getDataMasterInfo(@Header("Authorization") token: String): Single<ColombiaDataMasterResponse>

    /**
     * ColombiaAddProductViewModel maps each entry of this reply's listPointOfSales to an ItemList.
     */
    @GET("colombia-api-prd/products")
    fun getListProducts(@Header("Authorization") token: String): Single<ColombiaGetListProductsResponse>

    @GET("colombia-api-prd/cities")
    fun getCities(@Header("Authorization") token: String): Single<CitiesResponse>

    @POST("colombia-api-prd/user/products")
    fun verifyExistingUserAccount(
        @Header("Authorization") token: String,
        @Body body: ColombiaUserProductsBody,
    ): Single<ColombiaUserProductsResponse>

    /**
     * Typed Single<Unit>, so a caller learns only whether the sign-up succeeded.
     */
    @POST("colombia-api-prd/business/signup")
    fun signUpBusiness(@Header("Authorization") token: String, @Body body: ColombiaBusinessSignUpBody): Single<Unit>

    /** Panama's registration: the signed-in user's national id and identity-verification instance. */
    @GET("panama-api-prd/user")
    fun getUser(@Header("Authorization") token: String, @Query("user_sub") userSub: String): Single<CountryVerificationGetUserResponse>

    /**
     * The parameter named body is sent as the user_sub query value; the Completable gives success
     * or an error and no data.
     */
    @GET("pluxeeconnect-api-prd/service_update")
    fun serviceUpdate(
        @Query("code") code: String,
        @Query("user_sub") body: String,
        @Header("access_token") sessionToken: String,
        @Query("country") country: String,
    ): Completable
}

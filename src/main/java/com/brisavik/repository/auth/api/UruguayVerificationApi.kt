/*
 * Declares Uruguay's two sign-up calls as RxJava Singles that send nothing until subscribed, then
 * emit one parsed response or one error; both pass the caller's token as the Authorization header.
 */
package com.brisavik.repository.auth.api

import com.brisavik.repository.auth.responses.UruguayBusinessSignUpBody
import com.brisavik.repository.auth.responses.UruguayBusinessSignUpResponse
import com.brisavik.repository.auth.responses.UruguayUserProductsBody
import com.brisavik.repository.auth.responses.UserProductsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Uruguay's sign-up: the user's products and the business sign-up.
 */
interface UruguayVerificationApi {
    /**
     * A null userId leaves the query parameter out of the URL, since Retrofit skips null query
     * values.
     */
    @POST("uruguay-api-prd/user/products")
    fun verifyUser(
        @Header("Authorization") token: String,
        @Query("userId") userId: String?,
        @Body body: UruguayUserProductsBody,
    ): Single<UserProductsResponse>

    @POST("uruguay-api-prd/business/signup")
    fun signUpBusiness(@Header("Authorization") token: String, @Body body: UruguayBusinessSignUpBody): Single<UruguayBusinessSignUpResponse>
}

/*
 * Declares the Connect token and user-info calls as RxJava Singles that run on subscription, and
 * Chile's user check as a suspend call. That call returns the parsed body directly and throws on
 * an HTTP error status instead of returning it.
 */
package com.brisavik.repository.auth.api

import com.brisavik.repository.auth.responses.ChileValidateResponse
import com.brisavik.repository.auth.responses.TokenGeneratedResponse
import com.brisavik.repository.auth.responses.UserInfoConnectResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The signed-in user: the Connect token (grant and refresh) and Chile's user check.
 */
interface UserApi {
    /**
     * All six values go as fields of one form-urlencoded POST body, not as query parameters.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun generateToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_version") clientVersion: String,
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scope: String,
        @Field("resource") resource: String,
    ): Single<TokenGeneratedResponse>

    @GET("connect/userinfo")
    fun getUserInfo(@Header("Authorization") token: String): Single<UserInfoConnectResponse>

    @GET("chile-api-prd/check-user")
    suspend fun chileCheckUser(@Header("Authorization") myToken: String): ChileValidateResponse
}

/*
 * Declares the Retrofit routes for card enrolment, e-card management, token provisioning, passcode
 * reset, PIN display and challenge results, as overrides of the IApi contract. Every route except
 * getECards sends the x-Issuer-Id header. Each route inserts the caller's env value into a
 * {suffix} placeholder directly after a fixed service segment. For example, env "-dev" turns
 * spl-tokenmgmt{suffix} into spl-tokenmgmt-dev. Each call returns a Deferred holding a Retrofit
 * Response, so HTTP error statuses arrive as a completed Response and callers must check
 * isSuccessful themselves.
 */
package com.jalsadex.esdk.network.service

import com.jalsadex.esdk.network.dto._3ds.ChallengeResultRequest
import com.jalsadex.esdk.network.dto._3ds.ChallengeResultResponse
import com.jalsadex.esdk.network.dto.digitalcard.PLXDigitalCard
import com.jalsadex.esdk.network.dto.digitalcard.PrepareDigitalCardResponse
import com.jalsadex.esdk.network.dto.ecard.CreateECardRequest
import com.jalsadex.esdk.network.dto.ecard.CreateECardResponse
import com.jalsadex.esdk.network.dto.ecard.ECardDetailsRequest
import com.jalsadex.esdk.network.dto.ecard.UpdateECardStatusRequest
import com.jalsadex.esdk.network.dto.ecard.UpdateECardStatusResponse
import com.jalsadex.esdk.network.dto.provision.StartProvisionByIdResponse
import com.jalsadex.esdk.network.dto.provision.StartProvisionGPayRequestMdes
import com.jalsadex.esdk.network.dto.provision.StartProvisionGPayRequestVts
import com.jalsadex.esdk.network.dto.provision.StartProvisionGPayResponseIdemia
import com.jalsadex.esdk.network.dto.provision.StartProvisionGPayResponseMdes
import com.jalsadex.esdk.network.dto.provision.StartProvisionGPayResponseVts
import com.jalsadex.esdk.network.dto.provision.StartProvisionRequest
import com.jalsadex.esdk.network.dto.provision.StartProvisionResponseMdes
import com.jalsadex.esdk.network.dto.provision.StartProvisionResponseVts
import com.jalsadex.esdk.network.dto.resetwalletcode.ResetWalletCodeRequest
import com.jalsadex.esdk.network.dto.resetwalletcode.ResetWalletCodeResponse
import com.jalsadex.esdk.network.dto.securedisplay.DisplayPinRequest
import com.jalsadex.esdk.network.dto.securedisplay.DisplayPinResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit reads these annotations when each method is first parsed. The Deferred return type only
 * works if the Retrofit instance has a call adapter that produces Deferred; without one, the
 * method is rejected.
 */
internal interface IApiDev : IApi {

    /**
     * This is the only route that sends a Country header. The card data goes in the PUT body
     * through the configured converter.
     */
    @PUT("gl/payment/spl-digitalcardsmgmt{suffix}/v1/cards/{id}/prepareDigitalCardEnrolment")
    override fun prepareDigitalCardEnrolment(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Header("Country") country: String,
        @Path("suffix") env: String,
        @Path("id") cardId: String,
        @Body digitalCard: PLXDigitalCard
    ): Deferred<Response<PrepareDigitalCardResponse>>

    /**
     * The {suffix} value is percent-encoded by default, so an env that contains "/" becomes %2F
     * and cannot add path levels.
     */
    @POST("gl/payment/spl-virtualcardsmgmt{suffix}/v1/virtualCards")
    override fun startECardCreation(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Body request: CreateECardRequest
    ): Deferred<Response<CreateECardResponse>>


    /**
     * The details lookup uses POST so that it can carry a request body. eCardId is nullable here,
     * but Retrofit throws IllegalArgumentException for a null path value before any request is
     * made.
     */
    @POST("gl/payment/spl-virtualcardsmgmt{suffix}/v1/virtualCards/{vcnId}")
    override fun getECardDetails(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("vcnId") eCardId: String?,
        @Body request: ECardDetailsRequest
    ): Deferred<Response<CreateECardResponse>>


    /**
     * No x-Issuer-Id header is sent here. A null uniqueCardId drops the query parameter entirely,
     * while "abc" adds ?uniqueCardId=abc.
     */
    @GET("gl/payment/spl-virtualcardsmgmt{suffix}/v1/virtualCards/vcnList")
    override fun getECards(
        @Path("suffix") env: String,
        @Query("uniqueCardId") uniqueCardId: String?,
    ): Deferred<Response<List<CreateECardResponse>>>

    @POST("gl/payment/spl-tokenmgmt{suffix}/v1/Cards/{id}/mdesCardEnrolment")
    override fun startMdesProvisiong(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("id") uniqueCardId: String?,
    ): Deferred<Response<StartProvisionResponseMdes>>


    /**
     * The {id} placeholder is bound from uniqueCardId. A null value fails when the request is
     * built, not at the server.
     */
    @POST("gl/payment/spl-tokenmgmt{suffix}/v1/Cards/{id}/vtsCardEnrolment")
    override fun startVtsProvisiong(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("id") uniqueCardId: String?,
        @Body provisionRequest: StartProvisionRequest
    ): Deferred<Response<StartProvisionResponseVts>>

    /**
     * This route uses the same {id} placeholder as the MDES and VTS enrolment routes but takes a
     * different request type.
     */
    @POST("gl/payment/spl-tokenmgmt{suffix}/v1/Cards/{id}/MDESGooglePayEnrolment")
    override fun startGooglePayMdesProvisiong(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("id") uniqueCardId: String?,
        @Body provisionRequest: StartProvisionGPayRequestMdes
    ): Deferred<Response<StartProvisionGPayResponseMdes>>


    @POST("gl/payment/spl-tokenmgmt{suffix}/v1/Cards/{uniqueCardId}/VTSGooglePayEnrolment")
    override fun startGooglePayVtsProvisiong(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("uniqueCardId") uniqueCardId: String?,
        @Body provisionRequest: StartProvisionGPayRequestVts
    ): Deferred<Response<StartProvisionGPayResponseVts>>

    /**
     * Like startMdesProvisiong, this route has no body, so the POST goes out with an empty
     * payload.
     */
    @POST("gl/payment/spl-tokenmgmt{suffix}/v1/Cards/{uniqueCardId}/GooglePayEnrollment")
    override fun startGooglePayIdemiaProvisiong(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("uniqueCardId") uniqueCardId: String?,
    ): Deferred<Response<StartProvisionGPayResponseIdemia>>

    /**
     * Unlike the other e-card routes, this one uses PUT and the lowercase segment virtualcards, so
     * the path is not shared with them.
     */
    @PUT("gl/payment/spl-virtualcardsmgmt{suffix}/v1/virtualcards/{vcnId}/statusUpdate")
    override fun updateECardStatus(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("vcnId") eCardId: String?,
        @Body request: UpdateECardStatusRequest,
    ): Deferred<Response<UpdateECardStatusResponse>>


    @POST("gl/payment/spl-pinmgmt{suffix}/api/v1/Tokens/{wallet_id}/resetPasscode")
    override fun resetWalletCode(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("wallet_id") walletId: String,
        @Body body: ResetWalletCodeRequest
    ): Deferred<Response<ResetWalletCodeResponse>>

    /**
     * cardId is a non-null Kotlin String, so a null is rejected at compile time, unlike the
     * nullable ids above.
     */
    @POST("gl/payment/spl-pinmgmt{suffix}/v1/cards/{cardId}/dataReminder")
    override fun displayPin(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("cardId") cardId: String,
        @Body body: DisplayPinRequest
    ): Deferred<Response<DisplayPinResponse>>

    /**
     * This GET carries no body and, unlike the other routes, has no v1 segment in its path.
     */
    @GET("gl/payment/spl-tokenmgmt{suffix}/cards/{id}/cardEnrollment")
    override fun startPlxProvisioning(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("id") cardId: String,
    ): Deferred<Response<StartProvisionByIdResponse>>

    /**
     * This route goes under gl/psca instead of gl/payment, but {suffix} is substituted the same
     * way.
     */
    @POST("gl/psca/psca-challenge-result-api{suffix}/challenges")
    override fun threeDSChallengeResultRequest(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Body challengeResultRequest: ChallengeResultRequest
    ): Deferred<Response<ChallengeResultResponse>>
}

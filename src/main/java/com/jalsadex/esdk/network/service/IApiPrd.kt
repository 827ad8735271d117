/*
 * Declares, route for route, the same Retrofit templates, verbs, headers and parameter bindings as
 * the sibling IApiDev interface, overriding IApi so that either interface can serve the same
 * calls. Each method fills the {suffix} placeholder from env, sends the issuer id as a header on
 * every route except getECards, and returns a Deferred Response. Because the two files repeat the
 * same path strings, a route change made in only one of them makes the two interfaces call
 * different endpoints.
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

/**
 * Retrofit builds the implementation from these annotations. The Deferred return type needs a
 * matching call adapter registered on the Retrofit builder, or the methods cannot be used.
 */
internal interface IApiPrd : IApi {
    /**
     * This is the only method that adds a Country header next to the issuer id. The digital card
     * object is serialized into the PUT body.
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
     * Relative templates with no leading slash are resolved against the configured base URL, so
     * the base URL decides the host and any prefix.
     */
    @POST("gl/payment/spl-virtualcardsmgmt{suffix}/v1/virtualCards")
    override fun startECardCreation(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Body request: CreateECardRequest
    ): Deferred<Response<CreateECardResponse>>


    /**
     * The body-carrying POST fetches e-card details. A null eCardId makes Retrofit throw
     * IllegalArgumentException while building the request.
     */
    @POST("gl/payment/spl-virtualcardsmgmt{suffix}/v1/virtualCards/{vcnId}")
    override fun getECardDetails(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("vcnId") eCardId: String?,
        @Body request: ECardDetailsRequest
    ): Deferred<Response<CreateECardResponse>>

    /**
     * The issuer header is absent here. A null uniqueCardId leaves out ?uniqueCardId entirely
     * instead of sending an empty value.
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
     * The template placeholder is {id}, bound from uniqueCardId. A null value fails locally,
     * before any network call.
     */
    @POST("gl/payment/spl-tokenmgmt{suffix}/v1/Cards/{id}/vtsCardEnrolment")
    override fun startVtsProvisiong(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("id") uniqueCardId: String?,
        @Body provisionRequest: StartProvisionRequest
    ): Deferred<Response<StartProvisionResponseVts>>

    /**
     * The provisioning request is sent as the POST body, and the response is parsed into the MDES
     * Google Pay response type.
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
     * No request body is declared, so the POST sends an empty payload.
     */
    @POST("gl/payment/spl-tokenmgmt{suffix}/v1/Cards/{uniqueCardId}/GooglePayEnrollment")
    override fun startGooglePayIdemiaProvisiong(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("uniqueCardId") uniqueCardId: String?,
    ): Deferred<Response<StartProvisionGPayResponseIdemia>>

    /**
     * This is a PUT to the lowercase virtualcards segment, which differs from the virtualCards
     * casing used by the other e-card routes.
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
     * cardId is declared non-null, so Kotlin callers cannot pass null here.
     */
    @POST("gl/payment/spl-pinmgmt{suffix}/v1/cards/{cardId}/dataReminder")
    override fun displayPin(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("cardId") cardId: String,
        @Body body: DisplayPinRequest
    ): Deferred<Response<DisplayPinResponse>>

    /**
     * This GET sends no body, and its path has no v1 segment.
     */
    @GET("gl/payment/spl-tokenmgmt{suffix}/cards/{id}/cardEnrollment")
    override fun startPlxProvisioning(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Path("id") cardId: String,
    ): Deferred<Response<StartProvisionByIdResponse>>

    /**
     * This route goes under gl/psca, with env substituted into psca-challenge-result-api{suffix}.
     */
    @POST("gl/psca/psca-challenge-result-api{suffix}/challenges")
    override fun threeDSChallengeResultRequest(
        @Header("x-Issuer-Id") xIssuerId: String,
        @Path("suffix") env: String,
        @Body challengeResultRequest: ChallengeResultRequest
    ): Deferred<Response<ChallengeResultResponse>>
}

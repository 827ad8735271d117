/*
 * Declares the SDK's Retrofit endpoints for wallet-code reset, e-card creation and lookup, several
 * card provisioning variants, PIN display, 3DS challenge results and digital card enrolment. Each
 * method returns a Deferred of a Retrofit Response, so callers await it and read the status and
 * body from the Response rather than getting the DTO directly. Every method except getECards sends
 * the issuer in the x-Issuer-Id header. Every URL takes a suffix that defaults to
 * URLManager.buildSuffix().
 */
package com.jalsadex.esdk.network.service

import com.jalsadex.esdk.network.core.config.URLManager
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
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IApi {

    /**
     * Suffix has a default but is followed by parameters without one, so a Kotlin caller that
     * wants the default must pass walletId and request by name. The default is then computed again
     * on each such call.
     */
    fun resetWalletCode(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("wallet_id") walletId: String,
        @Body request: ResetWalletCodeRequest,
    ): Deferred<Response<ResetWalletCodeResponse>>

    /**
     * The created card comes back as CreateECardResponse, the same type getECards lists and
     * getECardDetails returns.
     */
    fun startECardCreation(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Body request: CreateECardRequest,
    ): Deferred<Response<CreateECardResponse>>

    /**
     * This is the one call sent without the issuer header. Retrofit leaves a null query value out
     * of the URL, so a null uniqueCardId sends no uniqueCardId query at all.
     */
    fun getECards(
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Query("uniqueCardId") uniqueCardId: String?,
    ): Deferred<Response<List<CreateECardResponse>>>

    /**
     * This uses the same vcnId path segment as updateECardStatus, so both address a card by the
     * same id.
     */
    fun getECardDetails(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("vcnId") id: String?,
        @Body request: ECardDetailsRequest
    ): Deferred<Response<CreateECardResponse>>

    fun updateECardStatus(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("vcnId") id: String?,
        @Body request: UpdateECardStatusRequest
    ): Deferred<Response<UpdateECardStatusResponse>>

    /**
     * Unlike startVtsProvisiong, this sends no body, so the card is picked only by the id path
     * value.
     */
    fun startMdesProvisiong(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("id") id: String?,
    ): Deferred<Response<StartProvisionResponseMdes>>

    fun startVtsProvisiong(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("id") id: String?,
        @Body request: StartProvisionRequest
    ): Deferred<Response<StartProvisionResponseVts>>

    /**
     * The Google Pay variants are keyed differently: this one and the Idemia one put uniqueCardId
     * in the path, while the Mdes one uses id.
     */
    fun startGooglePayVtsProvisiong(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("uniqueCardId") id: String?,
        @Body request: StartProvisionGPayRequestVts
    ): Deferred<Response<StartProvisionGPayResponseVts>>

    fun startGooglePayMdesProvisiong(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("id") id: String?,
        @Body request: StartProvisionGPayRequestMdes
    ): Deferred<Response<StartProvisionGPayResponseMdes>>

    fun startGooglePayIdemiaProvisiong(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("uniqueCardId") id: String?
    ): Deferred<Response<StartProvisionGPayResponseIdemia>>

    /**
     * Retrofit URL-encodes cardId before placing it in the path. The reply's payLoad is the only
     * data returned.
     */
    fun displayPin(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("cardId") cardId: String,
        @Body request: DisplayPinRequest
    ): Deferred<Response<DisplayPinResponse>>

    /**
     * No card id goes in the path, so the ChallengeResultRequest body is the only per-call data
     * beyond issuer and suffix.
     */
    fun threeDSChallengeResultRequest(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Body request: ChallengeResultRequest
    ): Deferred<Response<ChallengeResultResponse>>

    /**
     * This is the only endpoint that also sends a Country header. Its id is non-null, unlike in
     * the Mdes, Vts and Google Pay provisioning calls.
     */
    fun prepareDigitalCardEnrolment(
        @Header("x-Issuer-Id") issuer: String,
        @Header("Country") country: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("id") id: String,
        @Body request: PLXDigitalCard
    ): Deferred<Response<PrepareDigitalCardResponse>>

    /**
     * This call is bodyless and keyed by a non-null id. It returns StartProvisionByIdResponse
     * rather than a network-specific type.
     */
    fun startPlxProvisioning(
        @Header("x-Issuer-Id") issuer: String,
        @Path("suffix") suffix: String = URLManager.buildSuffix(),
        @Path("id") id: String,
    ): Deferred<Response<StartProvisionByIdResponse>>
}

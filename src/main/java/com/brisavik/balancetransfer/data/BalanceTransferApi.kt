/*
 * Retrofit interface: both calls POST a JSON body with the token in the Authorization header and
 * return the raw Response so callers can read the error body.
 */
package com.brisavik.balancetransfer.data

import com.brisavik.repository.data.model.request.FetchBeneficiaryRequest
import com.brisavik.repository.data.model.request.SendTransferRequest
import com.brisavik.repository.data.model.response.FetchBeneficiaryResponse
import com.brisavik.repository.data.model.response.SendTransferResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The balance transfer service: recipient lookup and transfer.
 */
interface BalanceTransferApi {
    /**
     * Response is typed to the success body; a refused request leaves body() null and puts its
     * answer in errorBody.
     */
    @POST("balance-transfer/beneficiary")
    suspend fun fetchBeneficiary(
        @Header("Authorization") token: String,
        @Body body: FetchBeneficiaryRequest
    ): Response<FetchBeneficiaryResponse.FetchBeneficiarySuccess>

    /**
     * Same pattern as the lookup, with the transfer request and success types.
     */
    @POST("balance-transfer/transfer")
    suspend fun sendTransfer(
        @Header("Authorization") token: String,
        @Body body: SendTransferRequest
    ): Response<SendTransferResponse.SendTransferSuccess>
}

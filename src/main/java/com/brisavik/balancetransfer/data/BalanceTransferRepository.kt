/*
 * Builds its own Retrofit client with a Gson converter when constructed and unwraps each call the
 * same way: a successful body is returned as is, and otherwise the error body is parsed by a new
 * Gson into the matching error type. fetchBeneficiary wraps the call in a cold flow, so nothing is
 * sent until it is collected, while sendTransfer runs directly in the caller's coroutine.
 */
package com.brisavik.balancetransfer.data

import com.brisavik.repository.data.model.request.FetchBeneficiaryRequest
import com.brisavik.repository.data.model.request.SendTransferRequest
import com.brisavik.repository.data.model.response.FetchBeneficiaryResponse
import com.brisavik.repository.data.model.response.SendTransferResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

/**
 * Calls the balance transfer service. A refused request comes back as the service's error answer
 * (title and message); a failed connection is thrown.
 */
class BalanceTransferRepository @Inject constructor() {

    private val api: BalanceTransferApi = Retrofit.Builder()
        .baseUrl("https://api.vouchers.example/gl/oav3/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(BalanceTransferApi::class.java)

    fun fetchBeneficiary(token: String, request: FetchBeneficiaryRequest): Flow<FetchBeneficiaryResponse> = flow {
        // Adds the Bearer prefix, so callers pass the bare token.
        val response = api.fetchBeneficiary("Bearer $token", request)
        // errorBody().string() consumes the stream, so the error answer can be read only once.
        emit(
            response.body() ?: Gson().fromJson(
                response.errorBody()?.string(),
                FetchBeneficiaryResponse.FetchBeneficiaryError::class.java
            )
        )
    }

    suspend fun sendTransfer(token: String, request: SendTransferRequest): SendTransferResponse {
        val response = api.sendTransfer("Bearer $token", request)
        // A network failure throws from the api call before this line, so it reaches the caller as
        // an exception.
        return response.body() ?: Gson().fromJson(
            response.errorBody()?.string(),
            SendTransferResponse.SendTransferError::class.java
        )
    }
}

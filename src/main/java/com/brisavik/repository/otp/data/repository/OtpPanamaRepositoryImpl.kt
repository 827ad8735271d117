/*
 * Wraps OtpPanamaApi's send and verify calls into Result values and fixes locale, country and
 * function key on every request. A call yields Success with the decoded body only for a 2xx
 * response that has a body. Otherwise the error body is read as a PanamaResponseError, giving
 * ClientError when that parse produces an object and ServerError when it does not. Exceptions
 * thrown by the call itself are converted through toFailure.
 */
package com.brisavik.repository.otp.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.PanamaResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.otp.data.api.OtpPanamaApi
import com.brisavik.repository.otp.domain.repository.OtpPanamaRepository
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.OtpResponse
import com.brisavik.repository.utils.toFailure

class OtpPanamaRepositoryImpl(
    private val api: OtpPanamaApi
): OtpPanamaRepository {

    override suspend fun verifyOtpPanama(
        token: String?,
        instanceId: String,
        body: TransferInformationBody?
    ): Result<OtpResponse, Failure> {
        return try {
            // body is passed by position after named arguments, which Kotlin accepts because it
            // sits in its declared last slot.
            val response = api.verifyOtp(
                token = token,
                instanceId = instanceId,
                locale = "es-co",
                country = "co",
                functionKey = "YOUR_PANAMA_FUNCTION_KEY",
                body
            )
            // Example: a 204 with no body reaches the else branch. errorBody() is null there and
            // Gson returns null for a null string, so the result is ServerError.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                // string() consumes the error body, which can be read only once.
                val errorBodyString = response.errorBody()?.string()
                // Malformed JSON throws inside Gson and is mapped to null here instead of reaching
                // the outer catch, so it ends as ServerError.
                val panamaDataError = try {
                    Gson().fromJson(
                        errorBodyString,
                        PanamaResponseError::class.java
                    )
                } catch (e: Exception) {
                    null
                }
                // An empty error body also makes Gson return null, which falls through to
                // ServerError.
                if (panamaDataError != null) {
                    Result.Error(Failure.ClientError(panamaDataError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (e: Exception) {
            // Network and other exceptions from the request or body reading are converted by
            // toFailure instead of propagating.
            Result.Error(e.toFailure())
        }
    }

    /**
     * Mirrors verifyOtpPanama but calls sendOtp. The same success and error rules apply.
     */
    override suspend fun sendOtpPanama(
        token: String?,
        instanceId: String,
        body: TransferInformationBody?
    ): Result<OtpResponse, Failure> {
        return try {
            val response = api.sendOtp(
                token = token,
                instanceId = instanceId,
                locale = "es-co",
                country = "co",
                functionKey = "YOUR_PANAMA_FUNCTION_KEY",
                body
            )
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorBodyString = response.errorBody()?.string()
                val panamaDataError = try {
                    Gson().fromJson(
                        errorBodyString,
                        PanamaResponseError::class.java
                    )
                } catch (e: Exception) {
                    null
                }
                if (panamaDataError != null) {
                    Result.Error(Failure.ClientError(panamaDataError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }
}

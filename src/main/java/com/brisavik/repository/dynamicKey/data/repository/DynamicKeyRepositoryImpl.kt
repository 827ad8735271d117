/*
 * Fetches a dynamic key through DynamicKeyApi and turns every outcome into a Result. A successful
 * response with a body becomes Success, an error body that parses as ChileResponseError becomes
 * ClientError, other failed responses become ServerError, and exceptions are mapped by toFailure.
 */
package com.brisavik.repository.dynamicKey.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.ChileResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi
import com.brisavik.repository.dynamicKey.data.model.request.DynamicKeyRequest
import com.brisavik.repository.dynamicKey.data.model.response.DynamicKeyDataModelResponse
import com.brisavik.repository.dynamicKey.domain.repository.DynamicKeyRepository
import com.brisavik.repository.utils.toFailure

internal class DynamicKeyRepositoryImpl(
    private val api: DynamicKeyApi,
) : DynamicKeyRepository {
    override suspend fun getDynamicKey(accessToken: String, request: DynamicKeyRequest): Result<DynamicKeyDataModelResponse, Failure> {
        return try {
            val response = api.requestDynamicKey(accessToken, request)
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val body = response.errorBody()?.string()
                // A missing error body or malformed JSON yields null here, so the response is
                // reported as ServerError, not ClientError.
                val chileResponseError = try {
                    Gson().fromJson(
                        body,
                        ChileResponseError::class.java,
                    )
                } catch (e: Exception) {
                    null
                }

                if (chileResponseError != null) {
                    Result.Error(Failure.ClientError(chileResponseError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the API call end up here, and toFailure decides which Failure
            // they become.
            Result.Error(e.toFailure())
        }
    }
}

/*
 * Wraps the two verification API calls and turns each Retrofit response into a Result. A
 * successful response becomes Success. Otherwise the error body is parsed with Gson into
 * MexicoResponseError, giving ClientError when parsing yields an object and ServerError when it
 * does not. Any exception thrown by the call or by reading the error body is mapped through
 * toFailure.
 */
package com.brisavik.repository.register.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.register.data.api.MexicoVerificationApi
import com.brisavik.repository.register.data.model.request.MexAccountRequest
import com.brisavik.repository.register.data.model.response.ValidateUserStatusResponse
import com.brisavik.repository.register.domain.repository.MexicoVerificationRepository
import com.brisavik.repository.utils.toFailure

class MexicoVerificationRepositoryImpl(
    private val api: MexicoVerificationApi
) : MexicoVerificationRepository {
    /**
     * Success needs both a 2xx status and a non-null body. A 2xx with no body falls into the error
     * branch, finds no error body to parse, and ends as ServerError.
     */
    override suspend fun getUserState(userId: String): Result<ValidateUserStatusResponse, Failure> {
        return try {
            val response = api.getValidateStatus(userId)
            val body = response.body()

            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                // error’i burada parse ediyoruz (BE error formatı)
                val errorString = response.errorBody()?.string()
                // Malformed JSON makes Gson throw. Catching it here turns that case into
                // ServerError instead of letting the outer catch map the exception. A null error
                // string also yields null here.
                val apiError = try {
                    Gson().fromJson(errorString, MexicoResponseError::class.java)
                } catch (parseError: Exception) {
                    null
                }

                if (apiError != null) {
                    // The backend's own error object is passed through so callers can read its
                    // details.
                    Result.Error(Failure.ClientError(apiError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (e: Exception) {
            // Network failures and any other exception from the call or from reading the body end
            // up here.
            Result.Error(e.toFailure())
        }
    }

    /**
     * The response body is never read on success, so the result carries only Unit.
     */
    override suspend fun postAddRFC(
        mexAccountRequest: MexAccountRequest,
        userId: String
    ): Result<Unit, Failure> {
        return try {
            val response = api.createUser(
                mexAccountRequest = mexAccountRequest,
                userId = userId
            )

            // Any 2xx status counts as success, with or without a body.
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                val errorString = response.errorBody()?.string()

                // Same mapping as getUserState: an unparseable or absent error body becomes
                // ServerError.
                val apiError = try {
                    Gson().fromJson(errorString, MexicoResponseError::class.java)
                } catch (parseError: Exception) {
                    null
                }

                if (apiError != null) {
                    Result.Error(Failure.ClientError(apiError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }

        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }
}

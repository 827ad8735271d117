/*
 * Fetches social network entries through SocialNetworkService and turns each outcome into a
 * Result, so callers branch on Success or Error instead of catching exceptions. A successful
 * response with a body becomes Success. Otherwise the error body is parsed as ContentStackError to
 * build a ClientError, falling back to ServerError, and any exception from the call is mapped by
 * toFailure.
 */
package com.brisavik.repository.contentStack.socialnetwork.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.ContentStackError
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.SocialNetworkResponse
import com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService
import com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository
import com.brisavik.repository.utils.toFailure

class SocialNetworkRepositoryImpl(
    private val service: SocialNetworkService
) : SocialNetworkRepository {
    override suspend fun getSocialNetworks(locale: String?): Result<SocialNetworkResponse, Failure> {
        return try {
            val response = service.getSocialNetworks(locale)
            // A 2xx status with an empty body is treated as an error, not as a success.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string()
                val errorData = try {
                    // Malformed JSON throws here and is caught as null, so it ends up as
                    // ServerError.
                    Gson().fromJson(errorBody, ContentStackError::class.java)
                } catch (e: Exception) { null }

                if (errorData != null) {
                    Result.Error(Failure.ClientError(errorData))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }
}

/*
 * Requests a card's PIN and converts every outcome, including any thrown Exception, into a Result,
 * so callers branch on Success or Error instead of catching.
 */
package com.brisavik.repository.recoverNip.data.repository

import com.brisavik.repository.recoverNip.data.api.RecoverNipApi
import com.brisavik.repository.recoverNip.data.model.RecoverNipResponse
import com.brisavik.repository.recoverNip.domain.repository.RecoverNipRepository
import com.brisavik.repository.utils.toFailure
import com.google.gson.Gson
import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

/** Success with the PIN, ClientError with the parsed MexicoResponseError, ServerError otherwise. */
class RecoverNipRepositoryImpl(private val api: RecoverNipApi) : RecoverNipRepository {
    override suspend fun recoverNip(idCard: String, token: String): Result<RecoverNipResponse, Failure> = try {
        val response = api.recoverNip(idCard, token)
        val body = response.body()
        // A 2xx response with an empty body is not treated as success; it goes through error
        // parsing.
        if (response.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            val error = try {
                // A missing or empty error body gives null from Gson, which becomes ServerError.
                Gson().fromJson(response.errorBody()?.string(), MexicoResponseError::class.java)
            } catch (e: Exception) {
                null
            }
            if (error != null) Result.Error(Failure.ClientError(error)) else Result.Error(Failure.ServerError)
        }
    } catch (e: Exception) {
        // Network and other thrown failures are mapped by toFailure.
        Result.Error(e.toFailure())
    }
}

/*
 * Calls CvvApi once per getCvv and folds every outcome, thrown exceptions included, into a Result
 * for the caller to branch on.
 */
package com.brisavik.repository.cvv.data.repository

import com.brisavik.repository.cvv.data.api.CvvApi
import com.brisavik.repository.cvv.data.model.CvvResponse
import com.brisavik.repository.cvv.domain.repository.CvvRepository
import com.brisavik.repository.utils.toFailure
import com.google.gson.Gson
import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

/** Success with the CVV, ClientError with the parsed MexicoResponseError, ServerError otherwise. */
class CvvRepositoryImpl(private val api: CvvApi) : CvvRepository {
    override suspend fun getCvv(token: String, cardNumber: String): Result<CvvResponse, Failure> = try {
        val response = api.getCvv(token, cardNumber)
        val body = response.body()
        // A 2xx response without a body, such as 204, has a null body and takes the error branch.
        if (response.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            val error = try {
                // A missing error body makes fromJson return null and unreadable JSON throws; both
                // end as ServerError.
                Gson().fromJson(response.errorBody()?.string(), MexicoResponseError::class.java)
            } catch (e: Exception) {
                null
            }
            if (error != null) Result.Error(Failure.ClientError(error)) else Result.Error(Failure.ServerError)
        }
    } catch (e: Exception) {
        Result.Error(e.toFailure())
    }
}

/*
 * Fetches terms and conditions through TermsConditionsApi with the locale fixed to es-co and wraps
 * the outcome in a Result. It follows the same steps as the social network repository: a
 * successful response with a body gives Success, and an error body that parses as
 * ContentStackError gives ClientError. Anything else gives ServerError, and exceptions are mapped
 * through toFailure.
 */
package com.brisavik.repository.contentStack.termsConditions.repository

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.ContentStackError
import com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi
import com.brisavik.repository.contentStack.termsConditions.response.TermsConditionsResponse
import com.brisavik.repository.utils.toFailure

class TermsConditionsRepositoryImpl(
    private val api: TermsConditionsApi
) : TermsConditionsRepository {
    override suspend fun getTermsConditions(): Result<TermsConditionsResponse, Failure> {
        return try {
            val response = api.getTermsConditions("es-co")
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                // The error body can be read only once, so its text is kept in a local before
                // parsing.
                val errorBody = response.errorBody()?.string()
                val errorData = try {
                    Gson().fromJson(errorBody, ContentStackError::class.java)
                } catch (e: Exception) {
                    null
                }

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

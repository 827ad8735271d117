/*
 * Adds a card through the injected ProductsApi and maps the HTTP outcome to a Result: a success
 * with a body becomes Success, a parsed MexicoResponseError becomes ClientError, and anything else
 * becomes ServerError.
 */
package com.brisavik.repository.products.domain.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.products.data.remote.api.ProductsApi
import com.brisavik.repository.products.model.AddProductMexRequest
import com.brisavik.repository.products.model.responses.AddProductMexResponse
import com.brisavik.repository.utils.toFailure

class MexicoCardRepositoryImpl(
    private  val productsApi: ProductsApi
):MexicoCardRepository {


    override suspend fun addMexCard(body: AddProductMexRequest, token: String): Result<AddProductMexResponse, Failure> {
        return try {
            val response =
                productsApi.addProductMex(body, token)
            if (response.isSuccessful && response.body() != null) {
               Result.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string()
                // A null or empty error body makes Gson return null, and malformed JSON is caught
                // here, so both cases lead to ServerError.
                val error = try {
                    Gson().fromJson(errorBody, MexicoResponseError::class.java)
                } catch (e: Exception) {
                    null
                }
                if (error != null) Result.Error(Failure.ClientError(error))
                else Result.Error(Failure.ServerError)
            }
        } catch (e: Exception) {
            // Thrown exceptions such as network failures are converted by toFailure instead of a
            // fixed failure.
            Result.Error(e.toFailure())
        }
    }
}

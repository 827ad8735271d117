/*
 * Adapts a product-actions Retrofit response into a Result: a successful response with a body is
 * mapped by toMexProductConfigs, an error body is parsed into ContentStackError for ClientError or
 * else ServerError, and any exception becomes Failure.Unexpected.
 */
package com.brisavik.repository.products.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.ContentStackError
import com.brisavik.repository.mapper.toMexProductConfigs
import com.brisavik.repository.products.domain.repository.ProductRepository
import retrofit2.Response

class ProductRepositoryImpl() :ProductRepository {

    suspend fun getMexProductsConfig(): Result<Any, Failure> {
        return try {
            // No data source is wired for this call, so it always fails and is reported as unexpected.
            val response: Response<ProductActionsResponse> = throw NullPointerException()
            if (response.isSuccessful && response.body() != null) {
                Result.Success(
                    response.body()!!.toMexProductConfigs()
                )
            } else {
                val errorBody = response.errorBody()?.string()
                // Gson returns null for a missing error body, which leads to ServerError, while
                // malformed JSON throws and ends in the catch below.
                val error = Gson().fromJson(errorBody, ContentStackError::class.java)
                if (error != null) {
                    Result.Error(Failure.ClientError(error))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (e: Exception) {
            // Every exception maps to the fixed Unexpected failure here, rather than going through
            // toFailure as the other repositories do.
            Result.Error(Failure.Unexpected)
        }
    }

}

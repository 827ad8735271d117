/*
 * Wraps the two product calls of ProductsContentStackApi in Result values, turning each HTTP
 * response into a success, a parsed client error or a generic server failure. Both methods take
 * the same path: call the API, return the body on success, otherwise try to read the error body as
 * ContentStackError, and map any thrown exception through toFailure.
 */
package com.brisavik.repository.contentStack.Products.data.repository

import javax.inject.Inject

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi
import com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository
import com.brisavik.repository.contentStack.socialnetwork.data.model.response.ContentStackError
import com.brisavik.repository.utils.toFailure

class ProductsContentStackRepositoryImpl @Inject constructor(
    private val api: ProductsContentStackApi
) : ProductsContentStackRepository {

    override suspend fun getProductsType(
        value: String
    ): Result<Any, Failure> {

        return try {

            val response = api.getProductsType(value)

            val body = response.body()

            // A successful status with a null body falls through to the error handling, so it
            // yields ServerError unless the error body happens to parse.
            if (response.isSuccessful && body != null) {
                return Result.Success(body)
            }

            val errorBody = response.errorBody()?.string()

            // A missing error body, or one Gson cannot parse, leaves error null, so these cases
            // yield ServerError instead of reaching the outer catch.
            val error = try {
                Gson().fromJson(errorBody, ContentStackError::class.java)
            } catch (e: Exception) {
                null
            }

            return if (error != null) {
                Result.Error(Failure.ClientError(error))
            } else {
                Result.Error(Failure.ServerError)
            }

        } catch (ex: Exception) {
            // Exceptions thrown by the API call or by reading the error body are mapped by
            // toFailure.
            Result.Error(ex.toFailure())
        }
    }

    override suspend fun getProductActions(
        value: String
    ): Result<Any, Failure> {

        return try {

            val response = api.getProductActions(value)
            val body = response.body()

            if (response.isSuccessful && body != null) {
                return Result.Success(body)
            }

            val errorBody = response.errorBody()?.string()

            val error = try {
                Gson().fromJson(errorBody, ContentStackError::class.java)
            } catch (e: Exception) {
                null
            }

            return if (error != null) {
                Result.Error(Failure.ClientError(error))
            } else {
                Result.Error(Failure.ServerError)
            }

        } catch (ex: Exception) {
            Result.Error(ex.toFailure())
        }
    }
}

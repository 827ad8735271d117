/*
 * Changes a card's state through the injected ProductsApi and folds the outcome into a Result: a
 * success with a body becomes Success, an error body parsed as SPLErrorResponse becomes
 * ClientError, anything else becomes ServerError, and thrown exceptions go through toFailure.
 */
package com.brisavik.repository.products.domain.repository

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.products.data.remote.api.ProductsApi
import com.brisavik.repository.products.model.ChangeStateCard
import com.brisavik.repository.products.model.responses.ChangeStatusResponse
import com.brisavik.repository.products.model.responses.SPLErrorResponse
import com.brisavik.repository.utils.toFailure

class GeneralProductsRepositoryImpl(
    private  val productsApi: com.brisavik.repository.products.data.remote.api.ProductsApi
):GeneralProductsRepository {

    override suspend fun changeStateProduct(
        sessionToken: String,
        userId: String,
        cardId: String,
        state: String,
        customerId: String
    ): Result<ChangeStatusResponse, Failure> {
        return try {
            // Arguments are positional, so customerId comes before userId here even though the
            // method takes them in the other order; the country code and key are fixed strings,
            // and state is wrapped as the action code.
            val response =
                productsApi.updateCardStatus(
                    sessionToken,
                    customerId,
                    userId,
                    "COL",
                    cardId,
                    "YOUR_FUNCTION_KEY",
                    ChangeStateCard(actionCode = state)
                )
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string()
                // A parse failure is swallowed locally, so a malformed error body yields
                // ServerError instead of reaching the outer catch.
                val error = try {
                    Gson().fromJson(errorBody, SPLErrorResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                if (error != null) Result.Error(Failure.ClientError(error))
                else Result.Error(Failure.ServerError)
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }
}

/*
 * Wraps each store-locator endpoint of the injected API in a suspend call that returns a Result
 * instead of throwing. Every method follows the same path: it calls the API and treats a
 * successful HTTP status with a non-null body as success. Otherwise it reads the error body once
 * and tries to parse it with Gson into a StoreLocatorError, while any thrown exception is mapped
 * through toFailure. A parsed error becomes a client failure, and an unreadable or absent one
 * becomes a server failure. No state is shared between calls apart from the injected API, so the
 * methods may be called in any order.
 */
package com.brisavik.repository.commerces.data.repository

import javax.inject.Inject

import com.google.gson.Gson
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.commerces.data.api.CommercesApi
import com.brisavik.repository.commerces.data.model.body.RecommendedMerchantBody
import com.brisavik.repository.commerces.data.model.error.StoreLocatorError
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.repository.commerces.data.model.response.CommerceResponse
import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse
import com.brisavik.repository.commerces.domain.repository.CommerceRepository
import com.brisavik.repository.utils.toFailure

/**
 * Holds only the injected API and makes a new Gson instance for each failed response, so the class
 * keeps no mutable state between calls.
 */
class CommerceRepositoryImpl @Inject constructor(
    private val api: CommercesApi,
) : CommerceRepository {
    /**
     * Every argument is required and passed to the store query by name, with no defaults supplied
     * here.
     */
    override suspend fun getCommerces(
        latitude: Double,
        longitude: Double,
        radius: Int,
        query: String,
        limit: Int,
        sort: String,
        type: String,
        category: String,
        subcategory: String,
        country: String,
    ): Result<CommerceResponse, Failure> {
        return try {
            val response = api.getStores(
                latitude = latitude,
                longitude = longitude,
                limit = limit,
                category = subcategory,
                radius = radius,
                fields = query,
                lang = country,
                sort = sort,
                type = type,
                amenity = category
            )
            // Both checks are needed because a 2xx response can still carry a null body. That case
            // falls to the error branch, which finds no error body on a successful Retrofit
            // response, parses nothing and yields a server failure.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                // The error body can be read only once. A missing body leaves errorJson null, and
                // Gson returns null for null input rather than throwing.
                val errorJson = response.errorBody()?.string()
                // Malformed JSON makes Gson throw. Catching it here keeps the parse failure out of
                // the outer catch, so it ends as a server failure instead of going through
                // toFailure.
                val error = try {
                    Gson().fromJson(errorJson, StoreLocatorError::class.java)
                } catch (e: Exception) {
                    null
                }
                // For example, a 400 whose body parses to a StoreLocatorError gives ClientError
                // carrying that error. A 500 with an HTML page fails to parse, leaves error null
                // and returns ServerError.
                Result.Error(
                    if (error != null) Failure.ClientError(error) else Failure.ServerError
                )
            }
        } catch (e: Exception) {
            // Reached when the call itself throws, for example on a network failure, or when
            // reading the error body throws. Turning the exception into a Failure is left to
            // toFailure.
            Result.Error(e.toFailure())
        }
    }

    /**
     * Unlike getCommerces, the country, language and application values are fixed in the request.
     * Only the location and the four remaining arguments vary between calls.
     */
    override suspend fun getCommercesPromoted(
        latitude: Double,
        longitude: Double,
        radius: Int,
        query: String,
        sort: String,
        category: String,
    ): Result<CommercePromotedResponse, Failure> {
        return try {
            val response = api.getPromoted(
                latitude = latitude,
                longitude = longitude,
                country = "co",
                page = radius,
                application = "YOUR_STORE_LOCATOR_FUNCTION_KEY",
                order = category,
                metadata = query,
                cursor = sort,
                lang = "es-co"
            )
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorJson = response.errorBody()?.string()
                val error = try {
                    Gson().fromJson(errorJson, StoreLocatorError::class.java)
                } catch (e: Exception) {
                    null
                }
                Result.Error(
                    if (error != null) Failure.ClientError(error) else Failure.ServerError
                )
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }

    /**
     * Uses the same fixed request values as the promoted list but takes no sort or category, and
     * it parses into a CommerceResponse.
     */
    override suspend fun getCommercesPromotedDetail(
        latitude: Double,
        longitude: Double,
        radius: Int,
        query: String
    ): Result<CommerceResponse, Failure> {
        return try {
            val response = api.getPromotedDetail(
                latitude = latitude,
                longitude = longitude,
                country = "co",
                page = radius,
                application = "YOUR_STORE_LOCATOR_FUNCTION_KEY",
                order = query,
                lang = "es-co"
            )
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorJson = response.errorBody()?.string()
                val error = try {
                    Gson().fromJson(errorJson, StoreLocatorError::class.java)
                } catch (e: Exception) {
                    null
                }
                Result.Error(
                    if (error != null) Failure.ClientError(error) else Failure.ServerError
                )
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }

    /**
     * Takes the same arguments as getCommercesPromoted but parses the body into a
     * CommerceResponse. The success and error handling is the same as in the other methods.
     */
    override suspend fun getCommercesOnline(
        latitude: Double,
        longitude: Double,
        radius: Int,
        query: String,
        sort: String,
        category: String
    ): Result<CommerceResponse, Failure> {
        return try {
            val response = api.getOnlineMerchants(
                latitude = latitude,
                longitude = longitude,
                country = "co",
                page = radius,
                order = category,
                metadata = query,
                cursor = sort,
                application = "YOUR_STORE_LOCATOR_FUNCTION_KEY",
                lang = "es-co"
            )
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorJson = response.errorBody()?.string()
                val error = try {
                    Gson().fromJson(errorJson, StoreLocatorError::class.java)
                } catch (e: Exception) {
                    null
                }
                Result.Error(
                    if (error != null) Failure.ClientError(error) else Failure.ServerError
                )
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }

    /**
     * Only the token varies between calls. A null body on a 2xx response is treated as a server
     * failure, as in the methods above.
     */
    override suspend fun getFilterOptions(
        token: String
    ): Result<FilterOptionResponse, Failure> {
        return try {
            val response = api.getFilterOptions(
                application = "YOUR_STORE_LOCATOR_FUNCTION_KEY",
                country = "co",
                token = token,
            )
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorJson = response.errorBody()?.string()
                val error = try {
                    Gson().fromJson(errorJson, StoreLocatorError::class.java)
                } catch (e: Exception) {
                    null
                }
                Result.Error(
                    if (error != null) Failure.ClientError(error) else Failure.ServerError
                )
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }

    /**
     * Sends the suggestion body with the caller's token, and the application and user values are
     * fixed in the request.
     */
    override suspend fun postRecommendedCommerce(
        body: RecommendedMerchantBody, token: String
    ): Result<Unit, Failure> {
        return try {
            val response = api.suggestStore(
                token = token,
                application = "YOUR_RECOMMENDATION_FUNCTION_KEY",
                userUUID = "YOUR_API_KEY",
                body = body
            )
            // Only the status is checked because the response body is not used. A 2xx with an
            // empty body still counts as success and returns Unit.
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                val errorJson = response.errorBody()?.string()
                val error = try {
                    Gson().fromJson(errorJson, StoreLocatorError::class.java)
                } catch (e: Exception) {
                    null
                }
                Result.Error(
                    if (error != null) Failure.ClientError(error) else Failure.ServerError
                )
            }
        } catch (e: Exception) {
            Result.Error(e.toFailure())
        }
    }
}

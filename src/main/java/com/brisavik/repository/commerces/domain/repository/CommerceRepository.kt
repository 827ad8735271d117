/*
 * Declares the suspend calls that the commerce use cases reach through their repository property.
 * The four listing calls take latitude, longitude and radius but no token, while the filter and
 * recommendation calls take a token instead.
 */
package com.brisavik.repository.commerces.domain.repository

import com.brisavik.repository.commerces.data.model.body.RecommendedMerchantBody
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.repository.commerces.data.model.response.CommerceResponse
import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

/**
 * Store locator calls; each answers Result.Success with the response body or Result.Error with the Failure.
 */
interface CommerceRepository {
    /**
     * Has the widest set of filters among the listing calls, and it is the only one with limit,
     * type, subcategory and country.
     */
    suspend fun getCommerces(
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
    ): Result<CommerceResponse, Failure>

    /**
     * Only call that answers with CommercePromotedResponse; the detail and online calls reuse
     * CommerceResponse.
     */
    suspend fun getCommercesPromoted(
        latitude: Double,
        longitude: Double,
        radius: Int,
        query: String,
        sort: String,
        category: String,
    ): Result<CommercePromotedResponse, Failure>

    suspend fun getCommercesPromotedDetail(
        latitude: Double,
        longitude: Double,
        radius: Int,
        query: String
    ): Result<CommerceResponse, Failure>

    suspend fun getCommercesOnline(
        latitude: Double,
        longitude: Double,
        radius: Int,
        query: String,
        sort: String,
        category: String
    ): Result<CommerceResponse, Failure>

    suspend fun getFilterOptions(token: String): Result<FilterOptionResponse, Failure>

    /**
     * Success carries Unit, so only the Result variant reports the outcome.
     */
    suspend fun postRecommendedCommerce(body: RecommendedMerchantBody, token: String): Result<Unit, Failure>
}

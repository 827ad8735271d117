package com.brisavik.repository.commerces.domain.repository

import com.brisavik.repository.commerces.data.model.body.RecommendedMerchantBody

/**
 * Every call returns Any?, so callers must check the runtime type themselves. The interface fixes
 * only the parameters, not the result shape or how failure is signalled.
 */
interface CommerceRepository {
    suspend fun getCommerces(
        latitude: Double,
        longitude: Double,
        distance: Int,
        country: String,
        limit: Int,
        merchantName: String,
        promotedFirst: String,
        segmentedEntries: String,
        token: String,
        lang: String
    ): Any?

    suspend fun getCommercesPromoted(
        latitude: Double,
        longitude: Double,
        distance: Int,
        language: String
    ): Any?

    suspend fun getCommercesPromotedDetail(
        latitude: Double,
        longitude: Double,
        type: Int,
        id: String,
        language: String,
        country: String
    ): Any?

    suspend fun getCommercesOnline(
        latitude: Double,
        longitude: Double,
        distance: Int,
        country: String,
        token: String,
        language: String
    ): Any?

    suspend fun getFilterOptions(country: String): Any?

    suspend fun postRecommendedCommerce(postRecommendedCommerceBody: RecommendedMerchantBody, country: String): Any?
}

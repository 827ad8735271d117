/*
 * Contract for loading marketplace data, with the result typed as nullable Any.
 */
package com.brisavik.repository.marketplace.repository

interface MarketPlaceRepository {
    suspend fun fetchMarketPlace(): Any?
}

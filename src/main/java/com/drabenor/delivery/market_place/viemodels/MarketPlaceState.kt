/*
 * Holds one snapshot of the market place screen: loading flag, entries or error.
 */
package com.drabenor.delivery.market_place.viemodels

import com.brisavik.repository.marketplace.responses.MarketPlaceResponse

data class MarketPlaceState(
    val isLoading: Boolean = false,
    val places: List<MarketPlaceResponse.Entry>? = null,
    val error: Throwable? = null
)

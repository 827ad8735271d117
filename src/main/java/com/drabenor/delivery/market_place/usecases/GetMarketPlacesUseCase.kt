/*
 * Wraps the market place fetch in a cold flow that first emits a loading value, then either the
 * fetched response as a success or the caught exception as an error. Nothing runs until the flow
 * is collected, and each collection fetches again.
 */
package com.drabenor.delivery.market_place.usecases

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.marketplace.repository.MarketPlaceRepository
import com.brisavik.repository.marketplace.responses.MarketPlaceResponse
import com.brisavik.repository.marketplace.services.MarketPlaceRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMarketPlacesUseCase(repository: MarketPlaceRepositoryImpl) {
    private val repository: MarketPlaceRepository = repository

    operator fun invoke(): Flow<Response<MarketPlaceResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.fetchMarketPlace() as MarketPlaceResponse?))
        } catch (error: IOException) {
            emit(Response.Error(error))
        } catch (error: Exception) {
            emit(Response.Error(error))
        }
    }
}

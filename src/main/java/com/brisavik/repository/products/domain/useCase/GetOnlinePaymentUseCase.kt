/*
 * Wraps the repository's commerce search in a cold Flow of Response values. Every collection runs
 * the block again: it emits Loading, then either Success with the search result or Error with the
 * thrown exception.
 */
package com.brisavik.repository.products.domain.useCase

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.products.domain.repository.OnlinePaymentRepositoryImpl
import com.brisavik.repository.products.model.SearchCommerceBody
import com.brisavik.repository.products.model.responses.SearchCommerceResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetOnlinePaymentUseCase(private val onlinePaymentRepository: OnlinePaymentRepositoryImpl) {
    /**
     * flowOn moves only this upstream block, including the repository call, onto Dispatchers.IO.
     * The collector keeps its own context.
     */
    operator fun invoke(
        accessToken: String,
        paymentBody: SearchCommerceBody
    ): Flow<Response<SearchCommerceResponse>> = flow<Response<SearchCommerceResponse>> {
        try {
            emit(Response.Loading(null, null))
            val paymentConfig = onlinePaymentRepository.searchCommerce(
                token = accessToken,
                body = paymentBody
            )
            // This is reached only if searchCommerce returns without throwing. The result is
            // wrapped with a null second argument.
            emit(Response.Success(paymentConfig, null))
        } catch (ex: IOException) {
            // Both catch branches turn a failure into one Error value after Loading, so the
            // collector receives it as data instead of an exception.
            emit(Response.Error(ex))
        } catch (ex: Exception) {
            emit(Response.Error(ex))
        }
    }.flowOn(Dispatchers.IO)
}

/*
 * Implements the transfer check by forwarding the token and body unchanged to the API of a
 * ProductsService.
 */
package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.data.remote.services.ProductsService
import com.brisavik.repository.products.model.CheckTransferBody
import com.brisavik.repository.products.model.responses.CheckTransferResponse

class ChileCheckTransferRepositoryImpl(
) : ChileCheckTransferRepository {

    /**
     * Each repository instance creates its own ProductsService, and exceptions from the API call
     * reach the caller.
     */
    private val productsService =ProductsService()
    override suspend fun checkTransfer(token: String, requestBody: CheckTransferBody): CheckTransferResponse {
        return productsService.api.checkActiveTransfer(token, requestBody)
    }
}

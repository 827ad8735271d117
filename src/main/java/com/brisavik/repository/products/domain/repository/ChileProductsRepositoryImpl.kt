/*
 * Implements the Chile products fetch by passing the token, password and pin, in that order, to
 * validatePin on the API of a privately created ProductsService, with no exception handling.
 */
package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.data.remote.services.ProductsService
import com.brisavik.repository.products.model.responses.ChileValidatePinResponse

class ChileProductsRepositoryImpl(
) : ChileProductsRepository {

    private val productsService= ProductsService()

    override suspend fun fetchChileProducts(token: String, password: String, pin: String): ChileValidatePinResponse {
        return productsService.api.validatePin(token, password, pin)
    }
}

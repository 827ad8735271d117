/*
 * Implements online payment and commerce search as direct pass-throughs to the API of a
 * ProductsService owned by each repository instance, returning results unchanged and letting
 * exceptions propagate.
 */
package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.data.remote.services.ProductsService
import com.brisavik.repository.products.model.OnlinePaymentBody
import com.brisavik.repository.products.model.SearchCommerceBody
import com.brisavik.repository.products.model.responses.OnlinePaymentResponse
import com.brisavik.repository.products.model.responses.SearchCommerceResponse

class OnlinePaymentRepositoryImpl(
) : OnlinePaymentRepository {
    private val productsService = ProductsService()
    override suspend fun processOnlinePayment(
        token: String,
        body: OnlinePaymentBody,
    ): OnlinePaymentResponse {
        return productsService.api.paymentOnline(token, body)
    }

    override suspend fun searchCommerce(
        token: String,
        body: SearchCommerceBody,
    ): SearchCommerceResponse {
        // Commerce search maps to the getStores endpoint with the same token and body.
        return productsService.api.getStores(token, body)
    }
}

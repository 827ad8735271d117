/*
 * Declares a suspend PIN validation that takes a token, password and pin and returns the response
 * unwrapped.
 */
package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.model.responses.ChileValidatePinResponse

interface ChileProductsRepository {
    suspend fun fetchChileProducts(token: String, password: String, pin: String): ChileValidatePinResponse
}

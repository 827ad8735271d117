/*
 * Declares the contract for loading Chile card services with a token.
 */
package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.ChileCardServicesResponse

interface ChileCardServiceRepository {
    suspend fun getChileCardServices(token: String): ChileCardServicesResponse
}

/*
 * Declares a suspend transfer check that takes a token and CheckTransferBody and returns the
 * response directly, not wrapped in a Result.
 */
package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.model.CheckTransferBody
import com.brisavik.repository.products.model.responses.CheckTransferResponse

interface ChileCheckTransferRepository {
    /**
     * The transfer check of the card.
     */
    suspend fun checkTransfer(token: String, requestBody: CheckTransferBody): CheckTransferResponse
}

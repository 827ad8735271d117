package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.model.CheckTransferBody

interface ChileCheckTransferRepository {
    /**
     * Returns Any, so callers must cast the result themselves.
     */
    suspend fun checkTransfer(token: String, requestBody: CheckTransferBody): Any
}

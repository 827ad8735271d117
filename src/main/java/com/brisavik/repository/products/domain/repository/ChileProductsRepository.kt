package com.brisavik.repository.products.domain.repository

interface ChileProductsRepository {
    /**
     * Returns Any; the implementation passes the raw validatePin result through.
     */
    suspend fun fetchChileProducts(token: String, password: String, pin: String): Any
}

package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.model.AddProductMexRequest

interface MexicoCardRepository {
    /**
     * The body comes before the token here, unlike the token-first order of the other
     * repositories.
     */
    suspend fun addMexCard(body: AddProductMexRequest, token: String): Any
}

package com.brisavik.repository.products.domain.repository

interface GeneralProductsRepository {
    /**
     * Returns Any; the implementation yields either Result.Success or Result.Error.
     */
    suspend fun changeStateProduct(sessionToken: String, userId: String,cardId: String, state:String,customerId:String): Any
}

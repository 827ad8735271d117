/*
 * Declares a suspend card state change that returns a Result holding either the
 * ChangeStatusResponse or a Failure.
 */
package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.model.responses.ChangeStatusResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface GeneralProductsRepository {
    suspend fun changeStateProduct(sessionToken: String, userId: String,cardId: String, state:String,customerId:String): Result<ChangeStatusResponse, Failure>
}

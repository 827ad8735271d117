/*
 * Declares a suspend call that adds a Mexico card from an AddProductMexRequest and a token,
 * reporting success or a Failure through a Result.
 */
package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.model.AddProductMexRequest
import com.brisavik.repository.products.model.responses.AddProductMexResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface MexicoCardRepository {
    suspend fun addMexCard(body: AddProductMexRequest, token: String): Result<AddProductMexResponse, Failure>
}

/*
 * Domain contract for fetching a dynamic key with an access token and request, reporting the
 * response model or a Failure as a Result.
 */
package com.brisavik.repository.dynamicKey.domain.repository

import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.dynamicKey.data.model.request.DynamicKeyRequest
import com.brisavik.repository.dynamicKey.data.model.response.DynamicKeyDataModelResponse

interface DynamicKeyRepository {
    suspend fun getDynamicKey(accessToken: String, request: DynamicKeyRequest): Result<DynamicKeyDataModelResponse, Failure>
}

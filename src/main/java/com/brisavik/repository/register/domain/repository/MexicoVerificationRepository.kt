/*
 * Declares the verification operations the domain depends on: reading a user's validation status
 * and submitting an account request for a user, each reported as a Result with Failure.
 */
package com.brisavik.repository.register.domain.repository

import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.register.data.model.request.MexAccountRequest
import com.brisavik.repository.register.data.model.response.ValidateUserStatusResponse

interface MexicoVerificationRepository {
    suspend fun getUserState(userId: String): Result<ValidateUserStatusResponse, Failure>
    suspend fun postAddRFC(
        mexAccountRequest: MexAccountRequest,
        userId: String
    ): Result<Unit, Failure>
}

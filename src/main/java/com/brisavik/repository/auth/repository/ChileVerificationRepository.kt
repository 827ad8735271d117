/*
 * Declares the contract for checking a Chile user with a token.
 */
package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.ChileValidateResponse

interface ChileVerificationRepository {
    suspend fun chileCheckUser(token: String): ChileValidateResponse
}

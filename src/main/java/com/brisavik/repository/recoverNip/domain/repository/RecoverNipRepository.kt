/*
 * The contract for fetching a card's PIN: the PIN or a Failure comes back in a Result rather than
 * as an exception.
 */
package com.brisavik.repository.recoverNip.domain.repository

import com.brisavik.repository.recoverNip.data.model.RecoverNipResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface RecoverNipRepository {
    suspend fun recoverNip(idCard: String, token: String): Result<RecoverNipResponse, Failure>
}

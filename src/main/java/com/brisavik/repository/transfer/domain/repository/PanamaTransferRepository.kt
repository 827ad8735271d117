/*
 * Declares the suspend operations for Panama transfers and favorites. Every method returns a
 * Result whose error side is a Failure, so callers branch on the returned value. Five of the six
 * calls take the authToken and sessionId pair, while sendSmsConfirm takes only a token and a phone
 * number. validateAccount answers with an OtpResponse, confirmTransfer accepts an optional
 * favorite entry, and deleteFavorite's success value is an untyped Any.
 */
package com.brisavik.repository.transfer.domain.repository

import com.brisavik.repository.transfer.data.model.request.ConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.ConfirmTransferResponse
import com.brisavik.repository.transfer.data.model.response.FavoriteListResponse
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import com.brisavik.repository.transfer.data.model.response.OtpResponse
import com.brisavik.repository.transfer.data.model.response.TransferConfirmResponse
import com.brisavik.repository.transfer.data.model.response.TransferCreateResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

/**
 * Panama transfers: authToken is the session's access token and sessionId the account's instance id.
 */
interface PanamaTransferRepository {
    /**
     * On success the result is an OtpResponse, not a transfer record.
     */
    suspend fun validateAccount(
        authToken: String,
        sessionId: String,
        body: TransferInformationBody,
    ): Result<OtpResponse, Failure>

    suspend fun confirmTransfer(
        authToken: String,
        sessionId: String,
        body: TransferConfirmBody,
        keepInFavoriteList: FavoriteTransfer?,
    ): Result<TransferConfirmResponse, Failure>

    suspend fun sendSmsConfirm(
        body: ConfirmBody,
        token: String,
        phoneNumber: String
    ): Result<ConfirmTransferResponse, Failure>

    suspend fun deleteFavorite(
        authToken: String,
        sessionId: String,
        transfer: FavoriteTransfer,
    ): Result<Any, Failure>

    suspend fun getFavorites(
        authToken: String,
        sessionId: String
    ): Result<FavoriteListResponse, Failure>

    /**
     * This is the only call with no request body, just the two credentials.
     */
    suspend fun createTransfer(
        authToken: String,
        sessionId: String,
    ): Result<TransferCreateResponse, Failure>
}

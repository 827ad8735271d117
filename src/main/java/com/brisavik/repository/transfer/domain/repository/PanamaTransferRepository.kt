package com.brisavik.repository.transfer.domain.repository

import com.brisavik.repository.transfer.data.model.request.ConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer

/**
 * Every call is a suspend function taking the access token and user id, and returns Any?, so
 * callers must check the result type themselves. A favorite is required to add one but may be null
 * when confirming.
 */
interface PanamaTransferRepository {
    suspend fun createTransfer(
        accessToken: String,
        userId: String,
        transferInformationBody: TransferInformationBody
    ): Any?

    suspend fun confirmTransfer(
        accessToken: String,
        userId: String,
        transferConfirmBody: TransferConfirmBody,
        favoriteTransferModel: FavoriteTransfer?
    ): Any?

    suspend fun sendSmsConfirm(
        confirmBody: ConfirmBody,
        accessToken: String,
        userId: String
    ): Any?

    suspend fun addFavorite(
        accessToken: String,
        userId: String,
        favoriteTransferModel: FavoriteTransfer
    ): Any?

    suspend fun getFavoriteList(
        accessToken: String,
        userId: String
    ): Any?

    suspend fun deleteFavorite(
        accessToken: String,
        userId: String
    ): Any?
}

/*
 * Wraps each PanamaTransferApi call in a suspend function that returns a Result instead of a raw
 * HTTP response. Every method sends an auth token, a session value and the same fixed language,
 * region and channel values. It then ends in one of four ways: Success with the non-null response
 * body, ClientError when the error body parses as PanamaResponseError, ServerError otherwise, or
 * whatever toFailure makes of a thrown exception. The injected api is the only state, and the
 * methods need no call order among themselves. confirmTransfer alone picks between two endpoints,
 * depending on whether a favorite is given.
 */
package com.brisavik.repository.transfer.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.PanamaResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.transfer.data.api.PanamaTransferApi
import com.brisavik.repository.transfer.data.model.request.ConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferConfirmFavoriteBody
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import com.brisavik.repository.transfer.data.model.response.ConfirmTransferResponse
import com.brisavik.repository.transfer.data.model.response.FavoriteListResponse
import com.brisavik.repository.transfer.data.model.response.OtpResponse
import com.brisavik.repository.transfer.data.model.response.TransferConfirmResponse
import com.brisavik.repository.transfer.data.model.response.TransferCreateResponse
import com.brisavik.repository.transfer.domain.repository.PanamaTransferRepository
import com.brisavik.repository.utils.toFailure

/**
 * Holds no caching or session state. Each method is a single independent request, so callers must
 * pass fresh credentials on every call.
 */
class PanamaTransferRepositoryImpl(
    private val api: PanamaTransferApi,
) : PanamaTransferRepository {

    override suspend fun validateAccount(
        authToken: String,
        sessionId: String,
        body: TransferInformationBody,
    ): Result<OtpResponse, Failure> {
        // The try covers both the network call and the response handling, so I/O or conversion
        // errors thrown by the api surface as Result.Error rather than propagating.
        return try {
            val response = api.validateAccount(
                authToken = authToken,
                sessionId = sessionId,
                channelLanguage = "es-co",
                channelRegion = "co",
                channel = "API_KEY_PLACEHOLDER",
                body = body,
            )
            // Success needs both a 2xx status and a non-null body. A 2xx reply whose body
            // deserialises to null falls into the else branch, where Retrofit's errorBody() is
            // null for successful responses, so it ends as ServerError.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                // string() consumes the error body stream, so it is read once here and kept in a
                // local.
                val errorBody = response.errorBody()?.string()
                val panamaError = errorBody?.let {
                    try {
                        // A fresh Gson is built per failure. Malformed or non-JSON error text
                        // throws, is caught below and yields null, so the result degrades to
                        // ServerError instead of escaping as an exception.
                        Gson().fromJson(it, PanamaResponseError::class.java)
                    } catch (_: Exception) {
                        null
                    }
                }

                // Only a parsed error object carries server detail to the caller. A missing or
                // unreadable error body gives the detail-free ServerError. For example, a 400 with
                // valid PanamaResponseError JSON becomes ClientError, while a 502 with an HTML
                // page becomes ServerError.
                if (panamaError != null) {
                    Result.Error(Failure.ClientError(panamaError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (exception: Exception) {
            // Exceptions from the request itself, such as connection failures, are mapped by
            // toFailure. They never reach the status checks above.
            Result.Error(exception.toFailure())
        }
    }

    /**
     * Only whether keepInFavoriteList is null is used; its fields are never read. A non-null value
     * switches the request to the favorite endpoint with a body derived from the standard one.
     */
    override suspend fun confirmTransfer(
        authToken: String,
        sessionId: String,
        body: TransferConfirmBody,
        keepInFavoriteList: FavoriteTransfer?,
    ): Result<TransferConfirmResponse, Failure> {

        // Saving as favorite goes through a separate endpoint with a flattened body
        val favoriteBody = keepInFavoriteList?.let {
            // Each nullable field of the standard body is replaced by a default, so the flattened
            // body never holds nulls. For example, a body with amount null and description "Rent"
            // maps to amount 0.0 and description "Rent".
            TransferConfirmFavoriteBody(
                source = TransferConfirmFavoriteBody.Source(accountNo = body.source?.accountNo ?: ""),
                amount = body.amount ?: 0.0,
                description = body.description ?: "",
                destination = TransferConfirmFavoriteBody.Destination(legalID = body.destination?.legalID ?: ""),
                payIntentID = body.payIntentID ?: "",
            )
        }
        return try {
            // favoriteBody is null exactly when keepInFavoriteList is null. This branch therefore
            // preserves the one-endpoint-per-call rule: a plain confirmation and a favorite
            // confirmation are never both sent.
            val response = if (favoriteBody == null) {
                api.confirmTransfer(
                    authToken = authToken,
                    sessionId = sessionId,
                    channelLanguage = "es-co",
                    channelRegion = "co",
                    channel = "API_KEY_PLACEHOLDER",
                    body = body,
                )
            } else {
                api.confirmFavoriteTransfer(
                    authToken = authToken,
                    sessionId = sessionId,
                    channelLanguage = "es-co",
                    channelRegion = "co",
                    channel = "API_KEY_PLACEHOLDER",
                    body = favoriteBody,
                )
            }
            // Both endpoints must yield the same TransferConfirmResponse type, so the handling
            // after this point is shared regardless of which branch ran.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string()
                val panamaError = errorBody?.let {
                    try {
                        Gson().fromJson(it, PanamaResponseError::class.java)
                    } catch (_: Exception) {
                        null
                    }
                }

                if (panamaError != null) {
                    Result.Error(Failure.ClientError(panamaError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (exception: Exception) {
            Result.Error(exception.toFailure())
        }
    }

    override suspend fun sendSmsConfirm(
        body: ConfirmBody,
        token: String,
        phoneNumber: String
    ): Result<ConfirmTransferResponse, Failure> {
        return try {
            // The token and phoneNumber arguments fill the authToken and sessionId header slots of
            // api.sendSms, in that order.
            val response = api.sendSms(
                authToken = token,
                sessionId = phoneNumber,
                channelLanguage = "es-co",
                channelRegion = "co",
                channel = "API_KEY_PLACEHOLDER",
                body = body,
            )
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string()
                val panamaError = errorBody?.let {
                    try {
                        Gson().fromJson(it, PanamaResponseError::class.java)
                    } catch (_: Exception) {
                        null
                    }
                }

                if (panamaError != null) {
                    Result.Error(Failure.ClientError(panamaError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (exception: Exception) {
            Result.Error(exception.toFailure())
        }
    }

    /**
     * Declared as Result of Any, so callers get whatever the delete endpoint deserialises. The
     * FavoriteTransfer passed in is sent unchanged as the request body.
     */
    override suspend fun deleteFavorite(
        authToken: String,
        sessionId: String,
        transfer: FavoriteTransfer,
    ): Result<Any, Failure> {
        return try {
            val response = api.deleteFavorite(
                authToken = authToken,
                sessionId = sessionId,
                channelLanguage = "es-co",
                channelRegion = "co",
                channel = "API_KEY_PLACEHOLDER",
                body = transfer,
            )
            // Even for a delete, an empty success body fails the null check and is reported as
            // ServerError rather than Success.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string()
                val panamaError = errorBody?.let {
                    try {
                        Gson().fromJson(it, PanamaResponseError::class.java)
                    } catch (_: Exception) {
                        null
                    }
                }

                if (panamaError != null) {
                    Result.Error(Failure.ClientError(panamaError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (exception: Exception) {
            Result.Error(exception.toFailure())
        }
    }

    override suspend fun getFavorites(
        authToken: String,
        sessionId: String
    ): Result<FavoriteListResponse, Failure> {
        return try {
            // No request body is sent. The list depends only on the token and session headers.
            val response = api.listFavorites(
                authToken = authToken,
                sessionId = sessionId,
                channelLanguage = "es-co",
                channelRegion = "co",
                channel = "API_KEY_PLACEHOLDER"
            ) { }
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string()
                val panamaError = errorBody?.let {
                    try {
                        Gson().fromJson(it, PanamaResponseError::class.java)
                    } catch (_: Exception) {
                        null
                    }
                }

                if (panamaError != null) {
                    Result.Error(Failure.ClientError(panamaError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (exception: Exception) {
            Result.Error(exception.toFailure())
        }
    }

    /**
     * Takes no transfer details; only credentials are sent, and the response type is
     * TransferCreateResponse.
     */
    override suspend fun createTransfer(
        authToken: String,
        sessionId: String,
    ): Result<TransferCreateResponse, Failure> {
        return try {
            val response = api.createTransfer(
                authToken = authToken,
                sessionId = sessionId,
                channelLanguage = "es-co",
                channelRegion = "co",
                channel = "API_KEY_PLACEHOLDER",
            ) { }
            if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string()
                val panamaError = errorBody?.let {
                    try {
                        Gson().fromJson(it, PanamaResponseError::class.java)
                    } catch (_: Exception) {
                        null
                    }
                }

                if (panamaError != null) {
                    Result.Error(Failure.ClientError(panamaError))
                } else {
                    Result.Error(Failure.ServerError)
                }
            }
        } catch (exception: Exception) {
            // This mirrors the other methods' exception mapping, so every method reports failures
            // through the same Failure types.
            Result.Error(exception.toFailure())
        }
    }
}

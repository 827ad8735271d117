/*
 * Retrofit interface for the POST calls of a transfer flow: creating a transfer, validating an
 * account, confirming a plain or favorite transfer, sending an SMS, and listing or deleting
 * favorites. Every call sends the same header set plus a code query parameter. The headers are a
 * token, a required instance id, locale and country. Each call returns a raw Retrofit Response, so
 * callers must check the HTTP status and body themselves. Paths are relative, so the base URL of
 * the Retrofit instance that builds this interface picks the host.
 */
package com.brisavik.repository.transfer.data.api

import com.brisavik.repository.transfer.data.model.request.ConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferConfirmBody
import com.brisavik.repository.transfer.data.model.request.TransferConfirmFavoriteBody
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.ConfirmTransferResponse
import com.brisavik.repository.transfer.data.model.response.FavoriteListResponse
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import com.brisavik.repository.transfer.data.model.response.OtpResponse
import com.brisavik.repository.transfer.data.model.response.TransferConfirmResponse
import com.brisavik.repository.transfer.data.model.response.TransferCreateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PanamaTransferApi {
	@POST("panama-api-prd/Api/Transfer/Create")
	suspend fun createTransfer(
		@Header("access_token") authToken: String?,
		@Header("instanceId") sessionId: String,
		@Header("locale") channelLanguage: String?,
		@Header("country") channelRegion: String?,
		@Query("code") channel: String?,
		@Body body: Any
	): Response<TransferCreateResponse>

	/**
	 * The response body is typed Any, so callers get no typed result, and the favorite body
	 * parameter is declared nullable.
	 */
	@POST("panama-api-prd/Api/Favorites/Delete")
	suspend fun deleteFavorite(
		@Header("access_token") authToken: String?,
		@Header("instanceId") sessionId: String,
		@Header("locale") channelLanguage: String?,
		@Header("country") channelRegion: String?,
		@Query("code") channel: String?,
		@Body body: FavoriteTransfer?
	): Response<Any>

	/**
	 * The code query parameter is non-null here, unlike in create, validate, list and delete.
	 */
	@POST("panama-api-prd/Api/Transfer/Confirm")
	suspend fun confirmTransfer(
		@Header("access_token") authToken: String?,
		@Header("instanceId") sessionId: String,
		@Header("locale") channelLanguage: String?,
		@Header("country") channelRegion: String?,
		@Query("code") channel: String,
		@Body body: TransferConfirmBody
	): Response<TransferConfirmResponse>

	/**
	 * Posts to the same Confirm path as confirmTransfer and differs only in the body type it
	 * sends.
	 */
	@POST("panama-api-prd/Api/Transfer/Confirm")
	suspend fun confirmFavoriteTransfer(
		@Header("access_token") authToken: String?,
		@Header("instanceId") sessionId: String,
		@Header("locale") channelLanguage: String?,
		@Header("country") channelRegion: String?,
		@Query("code") channel: String,
		@Body body: TransferConfirmFavoriteBody
	): Response<TransferConfirmResponse>

	/**
	 * Unlike the other calls, this one sends the token in the Authorization header and uses a
	 * different path prefix.
	 */
	@POST("customservices-api-prd/sendSms")
	suspend fun sendSms(
		@Header("Authorization") authToken: String?,
		@Header("instanceId") sessionId: String,
		@Header("locale") channelLanguage: String?,
		@Header("country") channelRegion: String?,
		@Query("code") channel: String?,
		@Body body: ConfirmBody
	): Response<ConfirmTransferResponse>

	@POST("panama-api-prd/Api/Account/validate")
	suspend fun validateAccount(
		@Header("access_token") authToken: String?,
		@Header("instanceId") sessionId: String,
		@Header("locale") channelLanguage: String?,
		@Header("country") channelRegion: String?,
		@Query("code") channel: String?,
		@Body body: TransferInformationBody
	): Response<OtpResponse>

	/**
	 * The payload is typed Any, so whatever object the caller passes is serialized as the body.
	 */
	@POST("panama-api-prd/Api/Favorites/List")
	suspend fun listFavorites(
		@Header("access_token") authToken: String?,
		@Header("instanceId") sessionId: String,
		@Header("locale") channelLanguage: String?,
		@Header("country") channelRegion: String?,
		@Query("code") channel: String?,
		@Body payload: Any
	): Response<FavoriteListResponse>
}

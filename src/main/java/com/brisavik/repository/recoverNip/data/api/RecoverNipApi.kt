/*
 * Fetches a card's PIN by card id, with the token as the Authorization header. The raw Response
 * lets callers read the status and the error body.
 */
package com.brisavik.repository.recoverNip.data.api

import com.brisavik.repository.recoverNip.data.model.RecoverNipResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RecoverNipApi {
    @GET("mexico-api-prd/cards/{idCard}/nip")
    suspend fun recoverNip(@Path("idCard") idCard: String, @Header("Authorization") token: String): Response<RecoverNipResponse>
}

/*
 * Retrofit call for a card's CVV: the card number fills the URL path and the token fills the
 * Authorization header.
 */
package com.brisavik.repository.cvv.data.api

import com.brisavik.repository.cvv.data.model.CvvResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CvvApi {
    @GET("mexico-api-prd/cards/{cardNumber}/cvv")
    suspend fun getCvv(@Header("Authorization") token: String, @Path("cardNumber") cardNumber: String): Response<CvvResponse>
}

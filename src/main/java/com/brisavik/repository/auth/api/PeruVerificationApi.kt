/*
 * Retrofit calls for Peru's sign-up, each a Single that sends its request on subscription.
 * verifyUser carries no Authorization header and reports only success or failure. The other two
 * send the caller's header value as given, so any scheme prefix must already be in it.
 */
package com.brisavik.repository.auth.api

import com.brisavik.repository.auth.responses.PeruRegisterBody
import com.brisavik.repository.auth.responses.PeruSetDocumentResponse
import com.brisavik.repository.auth.responses.PeruTipoDocumentoResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Peru's sign-up: the document check, the document types and the registration.
 */
interface PeruVerificationApi {
    @GET("peru-api-prd/user/verify")
    fun verifyUser(@Query("document") documentNumber: String): Single<Unit>

    @GET("peru-api-prd/document-types")
    fun getDocumentTypes(@Header("Authorization") idToken: String): Single<List<PeruTipoDocumentoResponse>>

    @POST("peru-api-prd/user/register")
    fun registerUser(@Header("Authorization") authorization: String, @Body body: PeruRegisterBody): Single<PeruSetDocumentResponse>
}

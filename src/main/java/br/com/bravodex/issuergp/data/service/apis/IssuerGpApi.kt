/*
 * Retrofit service with two calls that both POST to the same payload endpoint; each returns an
 * unexecuted Call that the caller must execute or enqueue.
 */
package br.com.bravodex.issuergp.data.service.apis

import br.com.bravodex.issuergp.data.service.requests.OpcEncDataRequest
import br.com.bravodex.issuergp.data.service.requests.OpcReceiptIdRequest
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IssuerGpApi {

    @POST("issuergp/api/v3/getgooglepushpayload")
    fun getOpcByEncryptedCard(
        @Body body: OpcEncDataRequest
    ): Call<OpcGpResponse>

    /**
     * Uses the same path as the call above, so only the body type tells the two requests apart.
     */
    @POST("issuergp/api/v3/getgooglepushpayload")
    fun getOpcByReceiptId(
        @Body body: OpcReceiptIdRequest
    ): Call<OpcGpResponse>

}

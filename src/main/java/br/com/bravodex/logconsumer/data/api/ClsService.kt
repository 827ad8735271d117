package br.com.bravodex.logconsumer.data.api

import br.com.bravodex.logconsumer.data.model.CLSResponse
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Interface de definição do serviço REST de upload de arquivos de log
 * para o endpoint "logFile".
 */
interface ClsService {

    /**
     * Faz upload de um arquivo de logs sem parâmetros adicionais de query.
     */
    @Multipart
    @Headers(
        "Content-Encoding: String",
        "apiKey: YOUR_API_KEY"
    )
    /**
     * This path resolves against the Retrofit base URL. Nothing is sent until the returned Call is
     * executed or enqueued.
     */
    @POST("logFile")
    @JvmSuppressWildcards
    fun upload(@Part file: MultipartBody.Part): Call<CLSResponse>

    /**
     * Faz upload de um arquivo de logs com parâmetros de query adicionais.
     *
     * @param file Parte multipart contendo o arquivo.
     * @param queryParams Mapa de parâmetros de query a serem incluídos na requisição.
     */
    @Multipart
    @Headers(
        "Content-Encoding: String",
        "apiKey: YOUR_API_KEY"
    )
    /**
     * Same endpoint and same fixed headers as the single-part upload. Each map entry is
     * URL-encoded and added as a query parameter.
     */
    @POST("logFile")
    @JvmSuppressWildcards
    fun upload(
        @Part file: MultipartBody.Part,
        @QueryMap queryParams: Map<String, String>
    ): Call<CLSResponse>
}

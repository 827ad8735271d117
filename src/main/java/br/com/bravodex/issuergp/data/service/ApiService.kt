/*
 * Builds one shared Retrofit client for the issuer server and exposes it as gpApi. Properties
 * initialize top to bottom on first access to the object. The host parsed from
 * Config.issuerServer() feeds the certificate pinner, and the OAuth2 settings pick the auth
 * interceptor. Both go, with the header and logging interceptors, into the OkHttpClient that the
 * lazy Retrofit instance wraps. An exception from hostOf aborts this initialization.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2Interceptor
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2InterceptorSettings
import br.com.bravodex.issuergp.data.service.apis.IssuerGpApi
import br.com.bravodex.issuergp.util.Config
import com.google.gson.GsonBuilder
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit config for Issuer GP
 */
object ApiService {
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Full request and response bodies are logged only when Config.isRelease() is false.
        level = if (!Config.isRelease()) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

    private val certificatePinner: CertificatePinner = CertificatePinner.Builder()
        .add(hostOf(Config.issuerServer()), Config.certPinner())
        .build()

    private val oauth2Settings: HstOAuth2InterceptorSettings = HstOAuth2InterceptorSettings(
        Config.issuerServerOauth() + Config.oauthPath(),
        Config.oathPassword(),
        Config.oauthClientSecret())

    /**
     * Although lazy, this is resolved while client is built below; an empty access token gives a
     * pass-through interceptor, so requests are sent without OAuth2 handling.
     */
    private val oauth2Interceptor: Interceptor by lazy {
        if (oauth2Settings.accessToken.isEmpty()) {
            BlankInteceptor()
        } else {
            HstOAuth2Interceptor(oauth2Settings)
        }
    }

    /**
     * Application interceptors run in the order added, so logging sees each request after
     * HeadersInterceptor and before the OAuth2 interceptor.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(HeadersInterceptor())
        .certificatePinner(certificatePinner)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(oauth2Interceptor)
        .build()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Config.issuerServer())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .setLenient()
                .create()))
            .build()
    }

    val gpApi: IssuerGpApi by lazy {
        retrofit.create(IssuerGpApi::class.java)
    }

    /**
     * Extracts the host part of the given URL, used for certificate pinning.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun hostOf(url: String): String {
        if (!url.startsWith("http", false)) {
            throw Exception("Should URL contains http:// or https://, please fix it!")
        }
        val regex = Regex("^(https?://)(.*?)(:.*|/.*|\\?.*|$)")
        return try {
            val result = regex.find(url) ?: throw Exception("No groups founded..")
            val group = result.groups[2]
            if (group == null || group.value.isEmpty()) {
                throw Exception("Not a valid URL...")
            }
            group.value
        } catch (e: Throwable) {
            throw Exception("Check URL used in service: " + e.message)
        }
    }
}

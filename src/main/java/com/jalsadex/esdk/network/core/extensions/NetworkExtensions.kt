/*
 * Builds Retrofit services on an OkHttp client that fetches an access token for each request and
 * sends it as a Bearer header. retrofitCreator calls retrofitBuilder, which sets the base URL, the
 * coroutine call adapter, the Gson converter and a client from okHttpClientBuilder. That client
 * runs a logging interceptor, then the token interceptor. The token interceptor waits on a
 * callback-based token request, then either forwards the request with the token or answers locally
 * with 401. The environment and base URL are read when a client and builder are created, so they
 * must be set beforehand.
 */
package com.jalsadex.esdk.network.core.extensions

import android.content.Context
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jalsadex.esdk.network.core.config.URLManager
import com.jalsadex.esdk.network.core.data.NetworkEnv
import com.jalsadex.esdk.network.core.singleton.EnvironmentManager
import com.jalsadex.esdk.network.core.tokenhandler.PLXNetworkNotifications
import com.jalsadex.esdk.network.core.tokenhandler.PLXNetworkResource
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Milliseconds, so 60 seconds, used both for the token wait and for the connect, read and write
 * timeouts.
 */
private const val TIME_OUT = 60000L

/**
 * Being a factory, it reads the current environment each time a client is built, and only DEV logs
 * full bodies.
 */
val loggingInterceptor: () -> Interceptor = {
    HttpLoggingInterceptor().apply {
        level = if (EnvironmentManager.jalsadexEnvironment == NetworkEnv.DEV) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }
}

/**
 * Gson skips final, transient and static fields both ways, so Kotlin val properties, which compile
 * to final fields, are neither written to nor read from JSON.
 */
val gsonConverterFactory: () -> GsonConverterFactory = {
    GsonConverterFactory.create(
        GsonBuilder()
            .excludeFieldsWithModifiers(
                Modifier.FINAL,
                Modifier.TRANSIENT,
                Modifier.STATIC,
            )
            .create(),
    )
}

// Fetches an access token and attaches it to the request; a token failure yields a local 401 response,
// and a network failure (IOException) is passed on to the caller.
fun plxBeInterceptorProvider(context: Context?): Interceptor = Interceptor { chain ->
    val originalRequest = chain.request()
    // Interceptors run synchronously, so this blocks the OkHttp call thread until the token
    // callback completes, for up to TIME_OUT.
    runBlocking(EmptyCoroutineContext) {
        try {
            // On timeout this throws TimeoutCancellationException, which the generic catch below
            // turns into a 401.
            val result = withTimeout(TIME_OUT) { getAccessTokenSuspend(context, originalRequest) }
            if (result.isSuccess) {
                // A missing token is handled the same way as a failed fetch.
                result.getOrNull()?.let { token ->
                    requestTokenHandler(originalRequest, token, chain)
                } ?: unauthorizedResponse(originalRequest)
            } else {
                unauthorizedResponse(originalRequest)
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            unauthorizedResponse(originalRequest)
        }
    }
}

private fun okHttpClientBuilder(context: Context?): OkHttpClient.Builder = OkHttpClient.Builder()
    .apply {
        // Logging is added first, so it logs the request before the Authorization header is
        // attached and also logs locally built 401 responses.
        listOf(loggingInterceptor(), plxBeInterceptorProvider(context)).forEach {
            addInterceptor(it)
        }

        connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
        readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
        writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)

        // Keeps up to 5 idle connections, each for at most one minute.
        connectionPool(
            ConnectionPool(5, 1, TimeUnit.MINUTES),
        )
    }

/**
 * Built without any network call, with an empty body that has no media type.
 */
private fun unauthorizedResponse(
    originalRequest: Request,
) = Response.Builder()
    .request(originalRequest)
    .protocol(Protocol.HTTP_1_1)
    .code(HTTP_UNAUTHORIZED)
    .message("Unauthorized")
    .body(ResponseBody.create(null, ""))
    .build()

private fun requestTokenHandler(
    originalRequest: Request,
    token: String,
    chain: Interceptor.Chain,
): Response {
    val newRequestBuilder = originalRequest.newBuilder()
    // addHeader appends, so an Authorization header already on the request remains alongside this
    // one.
    newRequestBuilder.addHeader("Authorization", "Bearer $token")

    return chain.proceed(
        newRequestBuilder.method(
            originalRequest.method,
            originalRequest.body,
        ).build(),
    )
}

/**
 * The resources come from the request's encoded path, and the scopes are shared by all requests.
 * The isActive checks drop a completion that arrives after the timeout has cancelled the wait.
 */
private suspend fun getAccessTokenSuspend(
    context: Context?,
    originalRequest: Request,
): Result<String> = suspendCancellableCoroutine { continuation ->
    PLXNetworkNotifications.needsPlxConnectAccessToken(
        context,
        resources = PLXNetworkResource.getResource(originalRequest.url.encodedPath),
        scopes = PLXNetworkResource.scopes,
        completion = { result ->
            result.fold(
                { token ->
                    if (continuation.isActive) {
                        continuation.resume(Result.success(token))
                    }
                },
                { error ->
                    unauthorizedResponse(originalRequest)
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(error))
                    }
                },
            )
        },
    )
}

/**
 * Each call creates a new OkHttpClient, so services built from separate builders do not share a
 * connection pool.
 */
fun retrofitBuilder(context: Context?): Retrofit.Builder = Retrofit.Builder()
    .baseUrl(URLManager.envUrl)
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .addConverterFactory(gsonConverterFactory())
    .client(okHttpClientBuilder(context).build())

/**
 * The reified type lets callers write retrofitCreator<SomeApi>(context) without passing a class
 * object, and each call repeats the whole client setup.
 */
inline fun <reified T> retrofitCreator(context: Context?): T = retrofitBuilder(context).build()
    .create<T>(T::class.java)

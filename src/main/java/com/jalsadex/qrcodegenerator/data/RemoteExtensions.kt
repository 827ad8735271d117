/*
 * Wraps suspend calls for callers: makeFlowRequest turns one into a flow that emits OnLoading,
 * then OnSuccess or OnFailure, and makeSafeRequest unwraps a Retrofit response, logging its code
 * and raw call and throwing HttpException unless the status is successful.
 */
package com.jalsadex.qrcodegenerator.data

import com.jalsadex.qrcodegenerator.core.Reporting
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException
import retrofit2.Response

private const val RESPONSE = "RESPONSE"

fun <T> makeFlowRequest(action: suspend () -> T): Flow<FlowResponse<T>> = channelFlow {
    val result = runCatching {
        println("Loading")
        send(FlowResponse.OnLoading)
        action.invoke()
    }.onSuccess {
        println("onSuccess $it")
        send(FlowResponse.OnSuccess(it))
    }.onFailure {
        println("onFailure $it")
        send(FlowResponse.OnFailure(it))
        close(it)
    }

    // Rethrows a caught failure after OnFailure was sent, so collectors also see the flow end with
    // it.
    result.getOrThrow()

    // After success, keeps the flow open until the collector cancels.
    awaitClose { }
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> makeSafeRequest(request: suspend () -> Response<T>): T {
    val response = request()
    if (response.isSuccessful.not()) {
        Reporting.logger(RESPONSE, "${response.code()} | ${response.raw()}")
        throw HttpException(response)
    }
    Reporting.logger(RESPONSE, "${response.code()} | ${response.raw()} | ${response.body()}")
    return response.body() as T
}

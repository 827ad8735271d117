package com.brisavik.products.useCases.googlePay

import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands a ConnectCallback result to a suspended caller by resuming the given continuation. A null
 * token or message becomes an empty string.
 */
class UpdateAccessTokenConnectCallback(private val continuation: Continuation<Result<String, String>>) :
    ConnectCallback {
    override fun onConnectError(
        code: String?,
        message: String?,
    ) {
        continuation.resume(Result.Error(message.orEmpty()))
    }

    override fun onConnectSuccess(token: String?) {
        continuation.resume(Result.Success(token.orEmpty()))
    }
}

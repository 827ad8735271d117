/*
 * Turns a token request into a Result for completion. A connect error or a null access token fails
 * at once. A token starts the authorization-code exchange, whose AccessTokenCallback receives the
 * token and completion.
 */
package com.brisavik.qrprovider.reading.providers

import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback

class SensitiveOperationTokenCallback(
    private val connectHelper: JalsadexConnectHelper,
    private val completion: (Result<String>) -> Unit
) : ConnectCallback {
    override fun onConnectError(error: String?, message: String?) {
        completion.invoke(Result.failure(Throwable(message)))
    }

    override fun onConnectSuccess(accessToken: String?) {
        if (accessToken != null) {
            connectHelper.exchangeAuthorizationCode(
                AccessTokenCallback(accessToken, completion)
            )
        } else {
            completion.invoke(Result.failure(Throwable("Access token is null")))
        }
    }
}

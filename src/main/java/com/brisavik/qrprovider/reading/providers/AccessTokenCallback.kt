/*
 * Adapts a connect callback to a Result completion: success passes on the token given at
 * construction, while an error is only logged.
 */
package com.brisavik.qrprovider.reading.providers

import android.util.Log
import com.brisavik.consumers.auth.interfaces.ConnectCallback

class AccessTokenCallback(
    private val token: String,
    private val completion: (Result<String>) -> Unit
) : ConnectCallback {
    override fun onConnectError(error: String?, message: String?) {
        Log.e("QrPexScanProvider", message.orEmpty())
    }

    override fun onConnectSuccess(accessToken: String?) {
        completion.invoke(Result.success(token))
    }
}

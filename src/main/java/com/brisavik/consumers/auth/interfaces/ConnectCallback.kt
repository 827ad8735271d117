package com.brisavik.consumers.auth.interfaces

/**
 * Outcome of a connect flow: a token plus extra data on success, otherwise an error message.
 */
interface ConnectCallback {
    fun onConnectSuccess(token: String, extra: String)
    fun onConnectError(error: String)
}

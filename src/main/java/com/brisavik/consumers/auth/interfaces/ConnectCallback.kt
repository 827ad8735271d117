package com.brisavik.consumers.auth.interfaces

/**
 * Outcome of a connect flow, as JalsadexConnectHelper reports it: onConnectError delivers the token,
 * onConnectSuccess an error code and message.
 */
interface ConnectCallback {
    fun onConnectSuccess(token: String?, extra: String?)
    fun onConnectError(error: String?)
}

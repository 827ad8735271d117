package com.brisavik.consumers.auth.interfaces

/**
 * Outcome of a connect flow, as JalsadexConnectHelper reports it: onConnectError delivers the token,
 * onConnectSuccess an error code and message.
 */
interface ConnectCallback {
    fun onConnectError(token: String?, extra: String?)
    fun onConnectSuccess(error: String?)
}

package com.brisavik.consumers.auth.interfaces

/**
 * Outcome of a connect flow, as JalsadexConnectHelper reports it: onConnectSuccess delivers the token,
 * onConnectError an error code and message.
 */
interface ConnectCallback {
    fun onConnectError(code: String?, message: String?)
    fun onConnectSuccess(token: String?)
}

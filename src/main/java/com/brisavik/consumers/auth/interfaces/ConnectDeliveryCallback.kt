/*
 * Reports a delivery connect: a non-null token with an optional extra, or an error.
 */
package com.brisavik.consumers.auth.interfaces

interface ConnectDeliveryCallback {
    fun onDeliveryConnectSuccess(token: String, extra: String?)
    fun onDeliveryConnectError(error: String?)
}

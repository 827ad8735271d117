/*
 * Adapts a ConnectCallback to a ConnectDeliveryCallback. An error forwards only its message, and a
 * non-null token is forwarded together with the string stored under SC-DT in the helper's connect
 * preferences.
 */
package com.brisavik.consumers.auth

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback

class DeliveryTokenCallback(
        private val deliveryCallback: ConnectDeliveryCallback,
        private val helper: JalsadexConnectHelper
) : ConnectCallback {
    override fun onConnectError(scode: String?, message: String?) {
        deliveryCallback.onDeliveryConnectError(message)
    }

    override fun onConnectSuccess(token: String?) {
        if (token != null) {
            // Pass the stored DT along with the token
            val connectPreferences = helper.connectPreferences
            connectPreferences.ensureInitialized()
            // A missing SC-DT entry gives the empty default, not null.
            val dt = connectPreferences.getSharedPref().getString("SC-DT", "")

            deliveryCallback.onDeliveryConnectSuccess(token, dt)
        }
    }
}

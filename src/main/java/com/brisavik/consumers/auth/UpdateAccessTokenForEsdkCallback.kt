/*
 * Wraps a SensitiveOperationTokenCallback as a ConnectCallback and passes errors through. On
 * success it sets SC-fR true and resets authRetryCount before forwarding the token. A true SC-fR
 * makes the helper's getValidAccessToken refresh even an unexpired token.
 */
package com.brisavik.consumers.auth

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.qrprovider.reading.providers.SensitiveOperationTokenCallback

class UpdateAccessTokenForEsdkCallback(private val helper: JalsadexConnectHelper, sensitiveOperationTokenCallback: SensitiveOperationTokenCallback) : ConnectCallback {
    /**
     * This assignment compiles only because SensitiveOperationTokenCallback is a ConnectCallback
     * subtype.
     */
    private val callback: ConnectCallback = sensitiveOperationTokenCallback
    override fun onConnectError(scode: String?, message: String?) {
        // Errors pass through unchanged; on invalid_scope the rejected refresh has already
        // restarted authorization.
        callback.onConnectError(scode, message)
    }

    override fun onConnectSuccess(token: String?) {
        val sharedPrefs = helper.connectPreferences.getSharedPref()
        val editor = sharedPrefs.edit()
        editor.putBoolean("SC-fR", true)
        editor.apply()
        helper.authRetryCount = 0
        callback.onConnectSuccess(token)
    }
}

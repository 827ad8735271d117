/*
 * Handles the login-verification result for the splash. Success goes straight to handleDeepLink.
 * On error, the stored "SU-hFP" flag chooses between LoginActivity with biometrics required and
 * handleDeepLink.
 */
package com.brisavik.consumers

import android.content.Intent
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences

class VerifyUserLoginCallback(private val activity: SplashActivity) : ConnectCallback {
    // The helper delivers a valid token through onConnectSuccess and a failure through
    // onConnectError (see ConnectCallback).
    override fun onConnectSuccess(token: String?) {
        activity.handleDeepLink()
    }

    override fun onConnectError(code: String?, message: String?) {
        val preferences = BrisavikUserPreferences(activity)
        // initPrefs must run before sharedPreferences is read.
        preferences.initPrefs()

        if( preferences.sharedPreferences.getBoolean("SU-hFP", false)) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("key", "login")
            intent.putExtra("bioRequired", true)
            // These flags start LoginActivity in a fresh task and clear the current one, splash
            // included.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.intent = intent
            activity.startActivity(activity.intent)
        }
        else{
            activity.handleDeepLink()
        }
    }
}

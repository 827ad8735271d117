/*
 * Ends the user's session by resetting the user name, acceptance flag and fingerprint flag in user
 * preferences. It then clears all connect preferences. Only these three user fields are reset
 * here.
 */
package com.brisavik.consumers.auth.utils

import android.content.Context
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences

class SessionUtils {

    companion object {

        fun clearSession(context: Context) {
            // A new preferences wrapper is created for each assignment.
            BrisavikUserPreferences(context).userName = ""
            BrisavikUserPreferences(context).isAccepted = false
            BrisavikUserPreferences(context).isFingerprintEnabled = false

            BrisavikConnectPreferences(context).clearAll()
        }
    }
}

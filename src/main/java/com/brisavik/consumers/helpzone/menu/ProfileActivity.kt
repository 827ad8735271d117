package com.brisavik.consumers.helpzone.menu

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.consumers.auth.ui.LoginActivity

/**
 * The user's profile, from the help zone menu's profile row: the account page of the sign-in server, which the login
 * opens in the browser when started without a key, as the settings tab's profile option opens it.
 */
class ProfileActivity : AppCompatActivity() {
    fun launchProfileActivity(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}

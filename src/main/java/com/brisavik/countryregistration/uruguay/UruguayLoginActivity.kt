/*
 * Shows the Uruguay registration layout and sends the user to the home screen in a fresh task.
 * Pressing back clears the stored session first, then goes home the same way.
 */
package com.brisavik.countryregistration.uruguay

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.countryregistration.databinding.UruguayRegistrationActivityBinding
import com.brisavik.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UruguayLoginActivity : Hilt_UruguayLoginActivity() {

    fun navigateToHome() {
        val intent =  Intent(this, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so home becomes the
        // root and back cannot return to this registration flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    @Suppress("DEPRECATION")
    @Deprecated("This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}.\n      The OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more {@link OnBackPressedCallback} objects.")
    override fun onBackPressed() {
        // The session is cleared before navigating, so home starts without the user's stored
        // session.
        SessionUtils.clearSession(this)
        navigateToHome()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UruguayRegistrationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}

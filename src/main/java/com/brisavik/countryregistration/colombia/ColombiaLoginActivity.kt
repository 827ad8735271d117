/*
 * Hosts the Colombian registration screens and overrides back handling. Back is passed on only
 * while a RegistrationErrorFragment sits under the nav host; otherwise the session is cleared and
 * the user lands on home in a fresh task.
 */
package com.brisavik.countryregistration.colombia

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.countryregistration.databinding.ColombiaRegistrationActivityBinding
import com.brisavik.countryregistration.ui.RegistrationErrorFragment
import com.brisavik.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColombiaLoginActivity : Hilt_ColombiaLoginActivity() {
    
    /**
     * Navigates to the home screen in a new, cleared task.
     */
    internal fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK drops this activity and the rest of the registration stack,
            // so back from home can't return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ColombiaRegistrationActivityBinding = ColombiaRegistrationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val navHost = supportFragmentManager.fragments.firstOrNull { it is NavHostFragment }
        if (navHost != null) {
            // Only the nav host's direct children are searched, and one matching error fragment is
            // enough to allow normal back.
            val currentFragment = navHost.childFragmentManager.fragments
                .firstOrNull { it is RegistrationErrorFragment }

            if (currentFragment != null) {
                super.onBackPressed()
            } else {
                // logout user
                SessionUtils.clearSession(this)
                navigateToHome()
            }
        } else {
            SessionUtils.clearSession(this)
            navigateToHome()
        }
    }
}

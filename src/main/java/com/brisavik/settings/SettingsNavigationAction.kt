/*
 * Launches a screen from the settings fragment when this object is called as a no-argument
 * function. The destination is chosen by an integer code fixed at construction, and two branches
 * write user preferences or view-model state first.
 */
package com.brisavik.settings

import android.content.Intent
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.countryregistration.chile.ChileLoginActivity
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.settings.legaldetail.LegalDetailActivity

/**
 * Codes map as follows: 0 opens the product list, 1 logs out through login, 2 opens plain login,
 * and 3 opens the Chile login chooser. Any other value, such as 7, opens the legal detail screen.
 */
class SettingsNavigationAction(val fragment: SettingsFragment, val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> fragment.startActivity(Intent(fragment.context, ProductListActivity::class.java))
            1 -> {
                // Copies the stored user name into the view model's state before starting login
                // with the logout extra.
                fragment.settingsViewModel.stateHolder.value =
                    BrisavikUserPreferences(fragment.requireContext()).getUserName()
                val intent = Intent(fragment.context, LoginActivity::class.java)
                intent.putExtra("key", "logout")
                fragment.startActivity(intent)
            }
            2 -> {
                val intent = Intent(fragment.context, LoginActivity::class.java)
                // Clears the reload flag before the plain login screen starts.
                BrisavikUserPreferences(fragment.requireContext()).setNeedToReload(false)
                fragment.startActivity(intent)
            }
            3 -> {
                val intent = Intent(fragment.context, ChileLoginActivity::class.java)
                intent.putExtra("EXTRA_CHILE_LOGIN", "TO_CHOOSE")
                fragment.startActivity(intent)
            }
            else -> fragment.startActivity(Intent(fragment.requireContext(), LegalDetailActivity::class.java))
        }
    }
}

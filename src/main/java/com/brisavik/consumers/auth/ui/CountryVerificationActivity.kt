/*
 * Hosts the registration navigation graph and hands every value from RegistrationSharedViewModel's
 * navigation LiveData to the NavController. Pressing back abandons registration: the session is
 * cleared and the home screen restarts in a fresh task.
 */
package com.brisavik.consumers.auth.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBindings
import com.brisavik.consumers.auth.R
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.consumers.auth.viewmodel.RegistrationSharedViewModel
import com.brisavik.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryVerificationActivity : Hilt_CountryVerificationActivity() {

    /** Shared with the registration fragments, which ask it for their navigation. */
    private val viewModel: RegistrationSharedViewModel by viewModels()

    /**
     * The session is cleared and HomeActivity is started before the default back handling finishes
     * this activity, so no registration state is left behind.
     */
    override fun onBackPressed() {
        SessionUtils.clearSession(this)
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_registration, null, false)
        // The layout must contain the navigation host
        val navHostFragment = R.id.nav_host_fragment
        // The layout is inflated without a parent and checked at once, so a missing nav host fails
        // here with its resource name rather than later inside findNavController.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, navHostFragment) == null) {
            val resourceName = view.resources.getResourceName(navHostFragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
        setContentView(view as ConstraintLayout)
        // LiveData delivers only while the activity is at least started, so a navigation posted in
        // the background runs on return.
        viewModel.navigation.observe(this) { findNavController(navHostFragment).navigate(it) }
    }
}

/*
 * Hosts the Peru registration flow in a layout that must contain a navigation host container. If
 * the container is missing, it fails at once with the missing view's resource name. Pressing back
 * clears the session and reopens the home screen on a fresh task.
 */
package com.brisavik.countryregistration.peru

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.countryregistration.R
import com.brisavik.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeruLoginActivity : Hilt_PeruLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.peru_registration_activity, null, false)
        val navHostId = R.id.peru_nav_host_container
        // The layout must contain the navigation host container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, navHostId) == null) {
            val resourceName = view.resources.getResourceName(navHostId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        setContentView(view as ConstraintLayout)
    }

    override fun onBackPressed() {
        SessionUtils.clearSession(this)
        Intent(this, HomeActivity::class.java).apply {
            // NEW_TASK combined with CLEAR_TASK removes every activity in the current task,
            // including this one, so back cannot return to registration.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }
}

/*
 * Hosts the Chile registration flow. It inflates a layout holding a navigation host, then chooses
 * the nav graph's start screen from the EXTRA_CHILE_LOGIN intent extra. The binding check makes
 * sure the host container exists, and onCreate relies on that fragment being present before it
 * sets the graph.
 */
package com.brisavik.countryregistration.chile

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.brisavik.countryregistration.R
import com.brisavik.countryregistration.databinding.ActivityChileLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChileLoginActivity : Hilt_ChileLoginActivity<ActivityChileLoginBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflates without a parent. It fails with the resource name of chile_nav_host_container if
     * that view is missing, because onCreate casts the fragment found there to NavHostFragment.
     */
    override fun inflateBinding(): ActivityChileLoginBinding {
        val view = layoutInflater.inflate(R.layout.activity_chile_login, null, false)
        val chileNavHostContainer = R.id.chile_nav_host_container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, chileNavHostContainer) == null) {
            val resourceName = view.resources.getResourceName(chileNavHostContainer)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ActivityChileLoginBinding(view as ConstraintLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extramessage = intent.getStringExtra("EXTRA_CHILE_LOGIN")

        // The graph is inflated and its start destination changed before setGraph, since the start
        // screen is taken from the graph when it is set. The intent extras become the start
        // screen's arguments.
        val host = supportFragmentManager.findFragmentById(com.brisavik.countryregistration.R.id.chile_nav_host_container) as NavHostFragment
        val navController = host.navController
        val graph = navController.navInflater.inflate(com.brisavik.countryregistration.R.navigation.chile_registration_nav_graph)

        // Only the exact value TO_VERIFY opens the user verifier. A null or any other extra opens
        // product selection.
        if (extramessage == "TO_VERIFY") {
            graph.setStartDestination(com.brisavik.countryregistration.R.id.chileUserVerifierFragment)
        } else {
            graph.setStartDestination(com.brisavik.countryregistration.R.id.chileProductSelectionFragment)
        }
        navController.setGraph(graph, intent.extras)
    }
}

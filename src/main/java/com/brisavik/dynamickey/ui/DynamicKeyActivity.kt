/*
 * Hosts the dynamic key navigation graph under a title bar whose text follows the current screen,
 * and closes when that title is tapped. inflateBinding checks the required views and builds the
 * binding, and onCreate then looks up the NavHostFragment in the container and registers
 * DynamicKeyDestinationListener on its controller. That listener reads the binding back through
 * this activity to retitle the bar. onResume logs a screen view each time the screen comes to the
 * front.
 */
package com.brisavik.dynamickey.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.jalsadex.utils.base.BaseActivity
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.dynamickey.R
import com.brisavik.dynamickey.databinding.ActivityDynamicKeyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DynamicKeyActivity : Hilt_DynamicKeyActivity<ActivityDynamicKeyBinding>() {

    override fun inflateBinding(): ActivityDynamicKeyBinding {
        // Inflate the layout and make sure every view the binding needs is present
        val view = layoutInflater.inflate(R.layout.activity_dynamic_key, null, false)
        // id always holds the view being checked, so the exception names the first one missing; if
        // fragmentContainerView is absent, id stays on it when the error is thrown. The app bar
        // and container are only checked and are not kept in the binding.
        var id = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.fragmentContainerView
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                id = R.id.titleTextView
                val titleTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (titleTextView != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    return ActivityDynamicKeyBinding(view as ConstraintLayout, titleTextView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the container holds no fragment or a fragment of another type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navHostFragment.navController.addOnDestinationChangedListener(
            DynamicKeyDestinationListener(
                this
            )
        )
        // The title view also works as the close control.
        binding.titleTextView.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen logs the view again.
        EventRegistrationSingleton.logScreenView(
            "Dynamic Key Screen",
            "Dynamic Key Screen",
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

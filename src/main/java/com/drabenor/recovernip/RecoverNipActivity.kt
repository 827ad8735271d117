/*
 * Hosts the recover-NIP flow. It inflates a layout that holds a custom app bar and a navigation
 * host fragment, and it wires the app bar's back control to close the activity.
 */
package com.drabenor.recovernip

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.brisavik.recoverNip.R
import com.brisavik.recoverNip.databinding.ActivityRecoverNipBinding
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoverNipActivity : Hilt_RecoverNipActivity<ActivityRecoverNipBinding>() {

    /**
     * Checks each required child in turn, and id always holds the last ID checked. If the app bar
     * exists but nav_host_fragment does not, the exception names nav_host_fragment. The host
     * container is only checked and is not kept in the binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_recover_nip, null, false)
        var id = R.id.UICustomAppBar
        val appBar = ViewBindings.findChildViewById<UICustomAppBar>(view, id)
        if (appBar != null) {
            id = R.id.nav_host_fragment
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                return ActivityRecoverNipBinding(view as ConstraintLayout, appBar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back calls finish(), so it ends the whole activity rather than popping the navigation
        // stack.
        getBinding().UICustomAppBar.back.setOnClickListener {
            finish()
        }
    }
}

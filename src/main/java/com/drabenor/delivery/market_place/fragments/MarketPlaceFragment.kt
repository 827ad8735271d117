/*
 * Hosts the market place's nested navigation graph and decides how the back action is handled
 * inside it. getViewBinding builds the binding by hand after checking that the nested host
 * container exists. onViewCreated then stores that host fragment and its NavController, and
 * canComeBack reads both, so canComeBack must not run before the view is created. canComeBack
 * returns true when back should leave this screen and false when it was used up inside the nested
 * graph.
 */
package com.drabenor.delivery.market_place.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.FragmentMarketPlaceBinding
import com.drabenor.delivery.fragments.main.DeliveryWebViewBlankFragment
import com.jalsadex.utils.base.BaseFragment
import com.jalsadex.utils.error.NavigateContract
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketPlaceFragment : Hilt_MarketPlaceFragment<FragmentMarketPlaceBinding>(), NavigateContract {
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    override fun getViewBinding(): FragmentMarketPlaceBinding {
        val view = layoutInflater.inflate(R.layout.fragment_market_place, null, false)
        val navHostFragmentId = R.id.nav_host_fragment
        // The found view is discarded: the lookup only fails fast, naming the missing resource,
        // when the layout lacks the nested host container.
        ViewBindings.findChildViewById<FragmentContainerView>(view, navHostFragmentId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(navHostFragmentId)
            )
        return FragmentMarketPlaceBinding(view as ConstraintLayout)
    }

    override fun canComeBack(): Boolean {
        // Only the first child of the nested host is checked, so the host must already hold a
        // fragment; indexing an empty list throws.
        return when (val i = navHostFragment.childFragmentManager.fragments[0]) {
            is DeliveryWebViewBlankFragment -> {
                // A web view with history steps back one page and consumes the back action by
                // returning false; with no history, back leaves this screen.
                if (i.binding.webView.canGoBack()) i.binding.webView.goBack()
                else return true
                false
            }

            is MarketPlaceErrorFragment,
            is MarketPlaceEmptyFragment,
                -> true

            else -> {
                // Any other destination with entries on the nested back stack pops one of them and
                // consumes back; an empty stack lets back leave this screen.
                if (navHostFragment.childFragmentManager.backStackEntryCount > 0) {
                    navController.popBackStack()
                    false
                } else {
                    true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView("external-services-page", "external-services-page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lookup must run after the view exists, because the host fragment belongs to the
        // container inflated by getViewBinding.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }
}

/*
 * Shows the market place empty screen from its generated binding and logs a screen-view event with
 * the no-services label each time the fragment resumes, so returning to it logs again.
 */
package com.drabenor.delivery.market_place.fragments

import com.drabenor.delivery.databinding.FragmentMarketPlaceEmptyBinding
import com.jalsadex.utils.base.BaseFragment
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketPlaceEmptyFragment : Hilt_MarketPlaceEmptyFragment<FragmentMarketPlaceEmptyBinding>() {
    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            "externa-services-no-available",
            "externa-services-no-available"
        )
    }

    override fun getViewBinding(): FragmentMarketPlaceEmptyBinding {
        return FragmentMarketPlaceEmptyBinding.inflate(layoutInflater)
    }
}

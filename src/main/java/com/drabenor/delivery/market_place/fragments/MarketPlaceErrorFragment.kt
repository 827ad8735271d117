/*
 * Shows the market place connection-error screen, reusing the empty screen's layout binding, and
 * logs a screen-view event with its own connection-error label on every resume, which keeps it
 * apart from the empty screen in analytics.
 */
package com.drabenor.delivery.market_place.fragments

import com.drabenor.delivery.databinding.FragmentMarketPlaceEmptyBinding
import com.jalsadex.utils.base.BaseFragment
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketPlaceErrorFragment : Hilt_MarketPlaceErrorFragment<FragmentMarketPlaceEmptyBinding>() {
    override fun getViewBinding(): FragmentMarketPlaceEmptyBinding =
        FragmentMarketPlaceEmptyBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            "externa-services-conection-error",
            "externa-services-conection-error"
        )
    }

}

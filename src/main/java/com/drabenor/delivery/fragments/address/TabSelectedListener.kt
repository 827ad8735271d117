/*
 * Maps the selected tab position to a child fragment, placed in fragment_main through the owning
 * fragment's childFragmentManager. Position 0 opens the address list with the FROM_CART flag, and
 * position 1 opens pickup. Reselecting or unselecting a tab does nothing.
 */
package com.drabenor.delivery.fragments.address

import android.os.Bundle
import com.drabenor.delivery.R
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val fragment: DeliveryCheckAddressFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or a position other than 0 or 1 changes nothing.
        when (tab?.position) {
            0 -> {
                val fromCart = fragment.fromCart

                // The replace uses a null tag and is not added to the back stack, so Back does not
                // return to the previous tab's content.
                fragment.childFragmentManager.beginTransaction().replace(R.id.fragment_main,
                    DeliveryListAddressFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("FROM_CART", fromCart)
                        }
                    }, null
                ).commit()
            }
            1 -> {
                fragment.childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_main, DeliveryPickupFragment().apply {
                        // Ties the pickup fragment's continuation to the activity's back press.
                        continueAction = { fragment.requireActivity().onBackPressed() }
                    }, null)
                    .commit()
            }
        }
    }
}

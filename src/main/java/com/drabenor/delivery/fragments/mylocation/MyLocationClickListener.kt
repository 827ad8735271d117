/*
 * Handles clicks on the location screen's buttons, with the kind fixed at construction choosing
 * the action. Kind 0 asks the view model for the location through the JalsadexConnectHelper
 * instance, kind 1 opens the delivery map, and any other kind opens address autocomplete.
 */
package com.drabenor.delivery.fragments.mylocation

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.R
import com.brisavik.consumers.auth.JalsadexConnectHelper

// kind selects which button of the location screen this listener serves.
class MyLocationClickListener(
    private val fragment: MyLocationFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.viewModel.getLocation(
                    JalsadexConnectHelper.getInstance(fragment.requireContext()),
                    3
                )
            }
            1 -> {
                fragment.findNavController().navigate(R.id.deliveryMapFragment, null)
            }
            else -> {
                // The controller is found from the fragment's root view, and requireView throws if
                // that view does not exist.
                Navigation.findNavController(fragment.requireView())
                    .navigate(R.id.action_myLocationFragment_to_autocompleteAddressFragment, null)
            }
        }
    }
}

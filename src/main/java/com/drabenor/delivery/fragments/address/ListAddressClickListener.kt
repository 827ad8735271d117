/*
 * Handles clicks by kind on the address list. Kind 0 opens the add-address screen, and any other
 * kind requests delivery data for the fragment's selected address through the shared view model.
 */
package com.drabenor.delivery.fragments.address

import android.view.View
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.bodies.order.DeliveryDataBody
import com.brisavik.repository.preferences.DeliveryPreferences

class ListAddressClickListener(val fragment: DeliveryListAddressFragment, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.viewModel.addressAdded.value = null
                // The navigation action depends on the host. Inside DeliveryCheckAddressFragment
                // the check-address action is used, and otherwise the list-address one.
                if (fragment.parentFragment is DeliveryCheckAddressFragment) {
                    fragment.findNavController().navigate(R.id.action_deliveryCheckAddressFragment_to_deliveryAddAddressFragment, null)
                } else {
                    fragment.findNavController().navigate(R.id.action_deliveryListAddressFragment_to_deliveryAddAddressFragment, null)
                }
            }
            else -> {
                val deliveryPreferences = DeliveryPreferences(
                    fragment.requireContext()
                )
                // Without a selected address the click does nothing. The address's x and y become
                // lat and lng, and pickup = 0 sets it apart from the pickup tab's request.
                fragment.selectedAddress?.let {
                    val deliveryBody = DeliveryDataBody(
                        lat = it.x,
                        lng = it.y,
                        nameseo = deliveryPreferences.getName(),
                        pickup = 0
                    )
                    fragment.viewModel.fetchDeliveryData(
                        deliveryBody,
                        JalsadexConnectHelper.getInstance(fragment.requireContext())
                    )
                }
            }
        }
    }
}

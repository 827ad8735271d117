/*
 * Turns values from the add-address screen into UI actions, with the constructor's kind choosing
 * one of three behaviours behind the same invoke. Kind 0 pops the back stack on true. Kind 1 fills
 * the city spinner and sets its selection listener. Any other kind shows or hides the transparent
 * loading dialog.
 */
package com.drabenor.delivery.fragments.address

import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse.City
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.adapters.address.CityAddressAdapter
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

class AddAddressCallback(val fragment: DeliveryAddAddressFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value counts as false, so only an explicit true leaves the screen.
                val show: Boolean? = value as Boolean?
                if (show == true) {
                    fragment.findNavController().popBackStack()
                }
            }
            1 -> {
                // The list must be non-null because of the !! below, and the same list instance
                // goes to both the adapter and the selection listener.
                val cities: List<City>? = value as List<City>?
                fragment.binding.cityAddress.setSpinnerAdapter(
                    CityAddressAdapter(
                        fragment.requireContext(),
                        cities!!
                    )
                )
                fragment.binding.cityAddress.setSpinnerSelectedListener(
                    CitySpinnerListener(fragment, cities)
                )
            }
            else -> {
                val show: Boolean? = value as Boolean?
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (show!!) {
                        fragment.loadingDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                    } else {
                        fragment.loadingDialog.hide()
                    }
                }
            }
        }
    }
}

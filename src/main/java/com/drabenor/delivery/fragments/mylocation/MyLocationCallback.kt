/*
 * Serves as the observer for each value the location screen watches, with kind choosing how the
 * value is cast and applied to the fragment. Kind 0 rebuilds the city list and spinner, 1 shows or
 * hides the loading dialog, 2 to 5 handle the search error, neighborhood results, address
 * validation and re-enabling search, and any other kind writes an address into the search field.
 * Navigation in kinds 3 and 4 happens only while the fragment's view lifecycle is resumed, so
 * values delivered in other states do not move the user.
 */
package com.drabenor.delivery.fragments.mylocation

import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.address.CityAddressAdapter
import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse
import com.brisavik.repository.delivery.responses.address.LocationDelivery
import com.brisavik.repository.delivery.responses.main.LocationResponse
import com.brisavik.repository.delivery.responses.mylocation.ValidateAddressResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

// kind selects which observed value of the location screen this callback handles.
class MyLocationCallback(
    private val fragment: MyLocationFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as LocationResponse
                // Each response city is copied into the address City type, with the list presized
                // to the response count, and the result replaces fragment.cities before the
                // adapter is built from it.
                fragment.cities = response.cities.mapTo(ArrayList(response.cities.size)) {
                    CitiesAddressResponse.City(
                        it.ciudadid,
                        it.paisid,
                        it.nombre,
                        it.xs,
                        it.ys,
                        it.cx,
                        it.cy,
                        it.nameseo
                    )
                }
                fragment.binding.citySelect.setSpinnerAdapter(
                    CityAddressAdapter(fragment.requireContext(), fragment.cities)
                )
                // When there is no selected city or no ciudadid matches, indexOfFirst returns -1
                // and the spinner falls back to the first entry.
                val index = fragment.cities.indexOfFirst {
                    it.ciudadid == fragment.viewModel.selectedCityData.value?.ciudadid
                }
                fragment.binding.citySelect.spinner.setSelection(if (index >= 0) index else 0, true)
            }
            1 -> {
                if (value as Boolean) {
                    fragment.loadingDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                } else {
                    fragment.loadingDialog.hide()
                }
            }
            2 -> {
                fragment.updateSearchError(value as Boolean)
            }
            3 -> {
                val list = value as List<*>?
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Only a non-empty list opens the neighborhood screen; an empty list keeps the
                    // user here, and a null list throws on the assertion.
                    if (list!!.isNotEmpty()) {
                        fragment.findNavController()
                            .navigate(R.id.action_myLocationFragment_to_neighborhoodFragment, null)
                    }
                }
            }
            4 -> {
                val validation = value as ValidateAddressResponse
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val brisavikUserPreferences = BrisavikUserPreferences(fragment.requireContext())
                    brisavikUserPreferences.setLocation(
                        LocationDelivery(
                            lat = validation.lat.orEmpty().ifEmpty { null }?.toDouble() ?: 0.0,
                            long = validation.lng.orEmpty().ifEmpty { null }?.toDouble() ?: 0.0,
                        )
                    )
                    fragment.findNavController().navigate(R.id.deliveryHomeFragment)
                }
            }
            5 -> {
                fragment.binding.searchLocation.isEnabled = true
            }
            else -> {
                val address = value as String?
                fragment.binding.searchLocation.setText(address!!)
                // This runs after setText, so the button state reflects the address that was just
                // written.
                fragment.updateButtonState()
            }
        }
    }
}

/*
 * Dispatches the address-list screen's values by kind. Kind 0 requests a token tagged
 * REQUEST_ADDRESS when given true. Kind 1 renders the list and routes the adapter's two streams
 * back into this class as kind 3 and the default kind. Kind 2 saves the current address and its
 * delivery costs to preferences. Kind 3 puts the adapter's selected address into the view model
 * and requests a token tagged DELETE_ADDRESS. The default kind makes an address current and
 * enables continue.
 */
package com.drabenor.delivery.fragments.address

import androidx.core.content.ContextCompat
import com.drabenor.delivery.adapters.address.AddressesAdapter
import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import com.brisavik.repository.delivery.responses.order.DeliveryDataResponse
import com.brisavik.repository.preferences.DeliveryPreferences

class ListAddressCallback(val fragment: DeliveryListAddressFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (value as Boolean) {
                    fragment.viewModel.fetchToken(JalsadexConnectHelper.getInstance(fragment.requireContext()), "REQUEST_ADDRESS")
                }
            }
            1 -> {
                // A null list changes nothing, while an empty list swaps the recycler for the
                // empty-state view.
                val addresses: MutableList<AddressesResponse.Data?>? = value as MutableList<AddressesResponse.Data?>?
                if (addresses != null) {
                    if (addresses.isEmpty()) {
                        fragment.binding.constraintEmpty.show()
                        fragment.binding.recyclerAddresses.hide()
                    } else {
                        fragment.binding.constraintEmpty.hide()
                        fragment.binding.recyclerAddresses.show()
                        // Null entries are dropped before display. The Boolean passed is true only
                        // when this list is hosted by DeliveryCheckAddressFragment.
                        fragment.adapter = AddressesAdapter(
                            addresses.filterNotNull(),
                            fragment.parentFragment is DeliveryCheckAddressFragment,
                            DeliveryListAddressFragment.AddressClickListener(
                                fragment
                            )
                        )
                        fragment.binding.recyclerAddresses.adapter = fragment.adapter
                        // A new adapter and its two observers are created for each non-empty list.
                        // They are bound to the view lifecycle owner, so they end with the view.
                        fragment.adapter.selectedAddress.observe(
                            fragment.viewLifecycleOwner,
                            ListAddressCallback(fragment, 3)
                        )
                        fragment.adapter.clickEvents.observe(
                            fragment.viewLifecycleOwner,
                            ListAddressCallback(fragment, 4)
                        )
                    }
                }
            }
            2 -> {
                // Store the selected address together with its delivery costs
                val data: DeliveryDataResponse = value as DeliveryDataResponse
                // Both cost fields are written only when an address is current.
                fragment.selectedAddress?.mindeliveryprice = data.mindeliveryprice
                fragment.selectedAddress?.deliverycost = data.deliverycost
                val deliveryPreferences = DeliveryPreferences(
                    fragment.requireContext()
                )
                // Each write is committed on its own and synchronously, so the three values are
                // persisted one after another rather than as one batch.
                deliveryPreferences.preferences.edit().putString(
                    "PH_Co", ""
                ).commit()
                deliveryPreferences.preferences.edit().putInt(
                    "CU_AD_TB", 0
                ).commit()
                // The address is turned into JSON with Gson, encrypted with EncryptionHelper and
                // stored as a string.
                deliveryPreferences.preferences.edit().putString(
                    "AD_SELe",
                    EncryptionHelper.encrypt(Gson().toJson(fragment.selectedAddress))
                ).commit()
            }
            3 -> {
                val selected: AddressesResponse.Data = value as AddressesResponse.Data
                // This address goes to the shared view model, not to the fragment's own
                // selectedAddress.
                fragment.viewModel.selectedAddress.value = selected
                fragment.viewModel.fetchToken(JalsadexConnectHelper.getInstance(fragment.requireContext()), "DELETE_ADDRESS")
            }
            else -> {
                val selected = value as AddressesResponse.Data?
                if (selected != null) {
                    fragment.selectedAddress = selected
                    fragment.binding.btnContinue.isEnabled = true
                    fragment.binding.btnContinue.background = ContextCompat.getDrawable(
                        fragment.requireContext(), com.jalsadex.views.R.drawable.button_style);
                }
            }
        }
    }
}

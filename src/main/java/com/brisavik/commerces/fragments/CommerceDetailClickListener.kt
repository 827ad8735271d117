/*
 * Handles clicks on the commerce detail screen, and the constructor's action number chooses what
 * happens. 0 goes back, 1 hides the shadow and wazeMaps views, 2 shows an info tooltip, 3 opens a
 * Waze route, and any other value opens a maps route. Both route branches log a store-get-there
 * analytics event first. They then pass a URL string to the fragment's openNavigationApp, reading
 * the fragment's binding, commerce and viewModel directly.
 */
package com.brisavik.commerces.fragments

import android.view.View
import com.jalsadex.views.hide
import com.brisavik.consumers.analytics.events.StoreLocatorEventRegistration
import com.brisavik.uiComponents.modals.popups.TooltipController

class CommerceDetailClickListener(val fragment: CommercesDetailFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            1 -> {
                fragment.binding.shadow.hide()
                fragment.binding.wazeMaps.hide()
            }
            2 -> {
                TooltipController.showTooltip(
                    fragment.binding.infoImageView.context,
                    fragment.viewLifecycleOwner,
                    "Ingresa este c\u00f3digo al seleccionar \"Pago\nOnline\"",
                    fragment.binding.infoImageView,
                    true,
                    fragment.layoutInflater
                )
            }
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            3 -> {
                // Missing attributes fall back to empty strings, so the analytics call always gets
                // non-null name, category and merchant type.
                fragment.commerce.let { mapInfo ->
                    StoreLocatorEventRegistration.logStoreGetThereApp(
                        "${mapInfo.position}",
                        "Waze", mapInfo.id,
                        mapInfo.attributes()?.name ?: "",
                        mapInfo.attributes()?.category ?: "",
                        mapInfo.attributes()?.merchantType ?: ""
                    )

                    val wazeIntent =
                        mapInfo.position.let { pos -> "waze://?ll=${pos.latitude},${pos.longitude}&navigate=yes" }

                    fragment.openNavigationApp(wazeIntent)
                }
            }
            else -> {
                fragment.commerce.let { mapInfo ->
                    StoreLocatorEventRegistration.logStoreGetThereApp(
                        "${mapInfo.position}",
                        "Maps", mapInfo.id,
                        mapInfo.attributes()?.name ?: "",
                        mapInfo.attributes()?.category ?: "",
                        mapInfo.attributes()?.merchantType ?: ""
                    )

                    // The cast throws if locationLiveData has no value yet or holds another type,
                    // so this branch needs the user location to be posted before the click.
                    val latLng = fragment.viewModel.locationLiveData.value as com.brisavik.commerces.domain.data.LatLng
                    // The comma that separates the destination coordinates is part of this string,
                    // because daddr joins latitude and longitude with no separator of its own.
                    val latitude =
                        mapInfo.position.let { pos ->
                            "${pos.latitude},"
                        }
                    val longitude =
                        mapInfo.position.let { pos ->
                            pos.longitude.toString()
                        }

                    // saddr is the user's location and daddr the commerce position, e.g.
                    // saddr=9.0,-79.5&daddr=8.9,-79.6.
                    fragment.openNavigationApp("http://maps.google.com/maps?saddr=${latLng.latitude},${latLng.longitude}&daddr=${latitude}${longitude}")
                }
            }
        }
    }

}

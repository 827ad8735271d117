/*
 * Handles filter-screen results by caseIndex, much as DeliveryMainObserver does for the main
 * screen. A location response triggers a category filter request, a boolean toggles the loading
 * view, and a place list fills the adapter.
 */
package com.drabenor.delivery.fragments.main

import com.jalsadex.views.setVisibleIf
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.LocationResponse
import com.brisavik.repository.delivery.responses.main.PlacesBody
import com.brisavik.repository.delivery.responses.placedetail.Place

class FilterFragmentObserver(
    private val fragment: FilterFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                val response = result as LocationResponse
                // The request is sent only if the main view model's locationError holds a
                // location; otherwise the response is ignored.
                fragment.mainViewModel.locationError.value?.let { location ->
                    val lat = location.latitude.toString()
                    val long = location.longitude.toString()
                    val categoryFilterViewModel = fragment.categoryFilterViewModel
                    val helper = JalsadexConnectHelper.getInstance(fragment.requireContext())
                    // The coordinates are sent as text, while the city comes from the response.
                    val placesBody = PlacesBody(
                        mode = DeliveryMainFragment.MODE,
                        lat = lat,
                        lng = long,
                        city = response.cityid
                    )

                    // The filters are loaded through the category view model, which presumably
                    // reports back through another case of this class.
                    categoryFilterViewModel.getCategoriesFilters(placesBody, helper)
                }
            }

            1 -> {
                val res = result as Boolean
                fragment.binding.loading.setVisibleIf(res)
            }

            else -> {
                // Every index other than 0 and 1 must supply a List of Place.
                val places = result as List<Place>
                // The list is copied before inserting, so the caller's list is left unchanged;
                // three places become four entries, with the all-places filter at position 0.
                val localPlaces = places.toMutableList().also {
                    it.add(0, Place(filterAll = true))
                }

                fragment.adapter.updatePlaces(localPlaces, true)
            }
        }
    }
}

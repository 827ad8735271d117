/*
 * Takes callback results for the commerce map and applies them, with the int action picking what
 * the value means. Action 0 receives search results: it sets the results count, fills the cluster
 * manager and logs one analytics item per commerce. Action 1 mounts the promoted-commerce strip
 * for the promoted countries. Action 2 opens the list view, and any other action shows one
 * commerce's detail. Both branches of action 0 set the search button back to clickable, which
 * closes the lock that MapViewClickListener sets when a search starts.
 */
package com.brisavik.commerces.fragments

import com.google.android.gms.maps.CameraUpdateFactory
import com.jalsadex.views.R
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.classes.ListNav
import com.jalsadex.utils.error.NavigateContract
import com.brisavik.consumers.analytics.events.StoreLocatorEventRegistration
import com.brisavik.repository.isFirstPromotedCountry
import com.brisavik.repository.isFourthPromotedCountry
import com.brisavik.repository.isSecondPromotedCountry
import com.brisavik.repository.isThirdPromotedCountry

class MapResultsHandler(
    val fragment: CommercesMapFragment,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // The cast fails on null, so only an empty list reaches the empty branch below.
                val list = value as MutableList<CommerceItem>
                fragment.binding.resultsTXT.text = "${list.size} resultados"
                if (list.isNullOrEmpty()) {
                    fragment.clusterManager.clearItems()
                    // With no results the map zooms out to level 12 over 1000 ms.
                    fragment.map.animateCamera(CameraUpdateFactory.zoomTo(12f), 1000, null)
                    fragment.binding.btnSearch.setPLXButtonText(fragment.getString(R.string.search_in_area))
                    fragment.binding.btnSearch.isClickable = true
                } else {
                    fragment.binding.btnSearch.setPLXButtonText(
                        fragment.getString(
                            R.string.search_in_area
                        )
                    )
                    fragment.binding.btnSearch.isClickable = true
                    try {
                        // The old items are cleared before the new ones are added, so markers from
                        // an earlier search do not stay. cluster() then redraws the map.
                        fragment.clusterManager.clearItems()
                        fragment.clusterManager.addItems(list)
                        fragment.clusterManager.cluster()
                        // Separate listener instances are registered for cluster clicks and for
                        // item clicks. Both call the same fragment.
                        fragment.clusterManager.setOnClusterClickListener(MapClusterListener(fragment))
                        fragment.clusterManager.setOnClusterItemClickListener(MapClusterListener(fragment))

                        // The index becomes the item position. Coordinates are sent as "lat, lng",
                        // and a missing attribute is sent as an empty string.
                        list.forEachIndexed { index, commerce ->
                            StoreLocatorEventRegistration.addStoreItem(
                                index.toLong(),
                                "${commerce.lat}, ${commerce.lng}",
                                commerce.id,
                                commerce.attributes()?.name ?: "",
                                commerce.attributes()?.category ?: "",
                                commerce.attributes()?.merchantType ?: ""
                            )
                        }
                        // Any exception during clustering or logging is swallowed, so the button
                        // state set above is kept even if this part fails.
                        StoreLocatorEventRegistration.logViewItemList("Map")
                    } catch (e:Exception) {

                    }
                }
            }
            1 -> {
                val list = value as MutableList<CommerceItem>
                if ((isFirstPromotedCountry() || isSecondPromotedCountry() || isThirdPromotedCountry()) || isFourthPromotedCountry()) CommercesHorizontalPromotedFragment().let {
                    val idView = fragment.binding.containerPromoted.id
                    // Commits only while the fragment is attached, since its child fragment
                    // manager is not usable otherwise.
                    if (fragment.isAdded)
                        fragment.childFragmentManager.beginTransaction().replace(idView, it)
                            .commit()
                }
            }
            2 -> {
                value?.let {
                    // The new list fragment is stored as the fragment's navigateContract before it
                    // is shown. A null value is ignored.
                    fragment.navigateContract = CommercesHubListFragment.newInstance(ListNav(value as MutableList<CommerceItem>, null), null)
                    fragment.showFragment(fragment.navigateContract as NavigateContract)
                }
            }
            else -> {
                // Here value must be a single CommerceItem. MapClusterListener's bottom sheet
                // relies on this with action 3.
                fragment.showDetail(value as CommerceItem)
            }
        }
    }
}

/*
 * Drives the favorites screen from observed values and search text. Kinds 0 and 2 toggle the
 * loading and empty views. Kind 3 shows loaded places, kind 1 shows an error alert, and kind 4
 * sets the result count. Any other kind treats the value as a search query. The class is both a
 * function and a LiveData `Observer`, so the same instance can be called directly or passed to
 * `observe`.
 */
package com.drabenor.delivery.fragments.favorites

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.R
import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import com.brisavik.repository.delivery.responses.placedetail.Place
import java.util.Locale

/**
 * Each kind expects its own `value` type. The else branch receives the search query text.
 */
class FavoritesStateCallback(
    private val fragment: FavoritesFragment,
    private val kind: Int,
) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Observer updates are routed through `invoke`, so both entry points behave the same way.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val flag = value as Boolean
                fragment.binding.loading.setVisibleIf(flag)
            }

            2 -> {
                val flag = value as Boolean
                fragment.binding.empty.root.setVisibleIf(flag)
            }

            3 -> {
                val list = value as List<Place>
                fragment.binding.progressBar.hide()
                // Each `Place` object is changed in place to be marked as a favorite before it
                // reaches the adapter.
                list.forEach { it.isUserFavorite = true }
                fragment.listAdapter.updatePlaces(list, false)
            }

            1 -> {
                // The progress bar is hidden even when the view is not resumed. Only the alert
                // depends on the lifecycle state.
                fragment.binding.progressBar.hide()
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    AlertBrisavikDialogView(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.error_generic),
                        fragment.resources.getString(R.string.error_generic_desc_commerce),
                        R.drawable.ic_error_generic,
                    ).show(
                        negativeText = fragment.getString(R.string.cancel),
                    )
                }
            }

            4 -> {
                fragment.updateResultCount(
                    value as String,
                )
            }

            else -> {
                val query = value as String
                // Queries of three or more characters filter the list, and an empty query reloads
                // it. One or two characters do nothing. For example, "ca" changes nothing, while
                // "caf" filters.
                if (query.length > 2) {
                    fragment.favoritesViewModel.showEmptyState.setValue(false)
                    if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        val favoritesViewModel = fragment.favoritesViewModel
                        // Keeps the favorites whose name contains the query, ignoring case
                        val filtered = ArrayList<Place>()
                        // The filter runs over the full favorites LiveData, not the adapter's
                        // list. A null value yields no matches, which shows the empty state.
                        favoritesViewModel.favorites.value?.forEach { place ->
                            val placeName = place.name.lowercase(Locale.ROOT)
                            val lowerCase = query.lowercase(Locale.ROOT)
                            if (placeName.contains(lowerCase)) {
                                filtered.add(place)
                            }
                        }
                        // The adapter is cleared before the matches are added, so earlier results
                        // do not remain.
                        if (filtered.isNotEmpty()) {
                            fragment.listAdapter.places.clear()
                            fragment.listAdapter.notifyDataSetChanged()
                            fragment.listAdapter.updatePlaces(filtered, false)
                            fragment.updateResultCount(filtered.size.toString())
                        } else {
                            // When nothing matches, only the empty state is raised and the adapter
                            // keeps its current items.
                            fragment.favoritesViewModel.showEmptyState.setValue(true)
                        }
                    }
                } else if (query.isEmpty()) {
                    fragment.favoritesViewModel
                        .let {
                            // Paging is reset to the start so that `loadFavorites` loads from the
                            // first page.
                            it.page.setValue(0)
                            it.offset.setValue(0)
                        }
                    fragment.listAdapter.places.clear()
                    fragment.listAdapter.notifyDataSetChanged()
                    FavoritesFragment.loadFavorites(fragment)
                }
            }
        }
    }

}

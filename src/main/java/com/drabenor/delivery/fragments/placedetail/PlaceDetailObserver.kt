/*
 * Applies one kind of emitted value to a PlaceDetailFragment, chosen by the fixed `case` index
 * given at construction: a loading flag, a category list, a place, a favorite status string, or
 * cart items for any other index. The value arrives untyped and is cast for its case, so a value
 * of the wrong type throws ClassCastException. Cases 2 and 3 share the fragment's `place` field:
 * case 3 can only change the favorite flag after case 2 has stored a place.
 */
package com.drabenor.delivery.fragments.placedetail

import com.drabenor.delivery.classes.Category
import androidx.lifecycle.lifecycleScope
import com.drabenor.delivery.R
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import kotlinx.coroutines.launch

class PlaceDetailObserver(
    private val fragment: PlaceDetailFragment,
    private val case: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        with(fragment) {
            when (case) {
                0 -> {
                    val show = value as Boolean
                    if (show) {
                        loadScreenDialog.showTransparentLoadDialog(parentFragmentManager)
                    } else {
                        loadScreenDialog.hide()
                    }
                }
                1 -> {
                    // The same list feeds both the carousel adapter and the list adapter, so the
                    // two views always show identical categories.
                    val categories = value as List<Category>
                    categoriesCarouselAdapter.categories = categories
                    categoriesCarouselAdapter.notifyDataSetChanged()
                    categoriesListAdapter.updateItems(categories)
                }
                2 -> {
                    val newPlace = value as Place
                    // keep the favorite state of the place shown so far
                    val isFavorite = place?.isUserFavorite ?: false
                    place = newPlace
                    // The flag is copied onto the new object before updateFavoriteIcons reads it,
                    // so reloading place data keeps the current icon; with no earlier place it
                    // defaults to false.
                    newPlace.isUserFavorite = isFavorite
                    updateFavoriteIcons()
                    place?.let {
                        val transaction = childFragmentManager.beginTransaction()
                        // Replaces whatever fragment sits in infoContainer, so each new place
                        // emission rebuilds the info section.
                        val infoFragment = PlaceInfoContainerFragment.newInstance(it, false, false)
                        transaction.replace(R.id.infoContainer, infoFragment, null)
                        transaction.commit()
                    }
                }
                3 -> {
                    val status = value as String
                    place?.let {
                        // The match ignores case, and any other text marks the place as not a
                        // favorite; with no place stored yet, the status is dropped.
                        it.isUserFavorite = status.lowercase() == "agregado"
                        updateFavoriteIcons()
                    }
                }
                else -> {
                    // Every unlisted case lands here; hiding first means an empty list leaves the
                    // button hidden. With three items the badge reads "3", which is the list size,
                    // not a sum of quantities.
                    val cartItems = value as List<*>
                    binding.cartButton.hide()
                    if (cartItems.isNotEmpty()) {
                        binding.cartButton.show()
                        binding.cartQuantity.text = cartItems.size.toString()
                        // The total runs in a coroutine tied to the view's lifecycle, so it is
                        // cancelled if the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            updateCartTotal()
                        }
                    }
                }
            }
        }
    }
}

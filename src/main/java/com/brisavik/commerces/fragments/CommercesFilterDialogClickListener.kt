/*
 * Handles every click in the filter dialog, with an integer action code set when the listener is
 * built. Codes 0 and 1 close the dialog, 2 resets all filters and reloads the stores, 3 applies
 * the filters and closes, 4 and 5 open the second and third filter groups, and any other code
 * opens the first. All work runs in the dialog's scope, through its binding, checkbox lists,
 * shared and promoted view models and its clearFilterFunction callback. On reset, the shared view
 * model is cleared before the parent fragment reloads, so the reload sees an empty search text and
 * an empty FilterObject.
 */
package com.brisavik.commerces.fragments

import android.view.View
import androidx.core.view.children
import com.jalsadex.views.flipVertically
import com.jalsadex.views.hide
import com.jalsadex.views.setChevronDownIcon
import com.jalsadex.views.show
import com.jalsadex.views.toggleVisibility
import com.robertlevonyan.views.chip.Chip
import com.brisavik.commerces.useCases.FilterObject
import com.brisavik.commerces.useCases.FilterUseCase
import com.brisavik.repository.isFirstOnlineCommercesCountry
import com.brisavik.repository.isFourthOnlineCommercesCountry
import com.brisavik.repository.isSecondOnlineCommercesCountry
import com.brisavik.repository.isThirdOnlineCommercesCountry
import com.brisavik.repository.preferences.ContentStackPreferences

/**
 * Holds nothing but the dialog and the action code, so each button needs its own instance with its
 * own code.
 */
class CommercesFilterDialogClickListener(val dialog: CommercesFilterDialog, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Inside with(dialog), names such as binding, sharedViewModel, dismiss and parentFragment
        // resolve against the dialog.
        with(dialog) {
            when (action) {
                0 -> {
                    dismiss()
                }
                1 -> {
                    dismiss()
                }
                //reset
                2 -> {
                    // Show the hint for filter groups
                    binding.filterGroup3.hint.show()
                    binding.filterGroup1.hint.show()

                    // Reset the search text
                    sharedViewModel.searchText.value = null

                    // Initialize empty filter objects
                    val emptyStoreTypeNames = arrayListOf<String>()
                    // The three empty lists fill the list slots of FilterObject, and its last
                    // three values are cleared to null.
                    val emptyProductsIds = arrayListOf<String>()
                    val emptyCategories = arrayListOf<String>()
                    val emptyFilterObject =
                        FilterObject(emptyStoreTypeNames, emptyProductsIds, emptyCategories, null, null, null)

                    // Set the empty filter object to the sharedViewModel
                    sharedViewModel.filterObjectLiveData.value = emptyFilterObject

                    // Hide the chips
                    binding.filterGroup1.chipGroup.children.toList().forEach { (it as Chip).hide() }
                    // Each child is cast to Chip, so any other kind of view in these chip groups
                    // would throw ClassCastException.
                    binding.filterGroup3.chipGroup.children.toList().forEach { (it as Chip).hide() }
                    binding.filterGroup2.chipGroup.children.toList().forEach { (it as Chip).hide() }

                    // Reset checkboxes
                    productsView.forEach { it.checked = false }
                    categoriesView.forEach { it.checked = false }
                    paymentMethodsView.forEach { it.checked = false}

                    // Show skeleton loading and update stores
                    (parentFragment as CommercesFragment).showSkeleton()
                    (parentFragment as CommercesFragment).getStores(sharedViewModel.searchText.value ?: "")

                    // Handle "online store" category filter
                    var ids = ""
                    // map is used only for its side effect: each category name that findIdByName
                    // resolves adds its id to ids with no separator, and names with no match are
                    // skipped.
                    sharedViewModel.filterObjectLiveData.value?.categories?.let { categories ->
                        categories.map { category ->
                            FilterUseCase.findIdByName(category, sharedViewModel.categoriesLiveData.value)?.let {
                                ids += it
                            }
                        }
                    }
                    // The joined category ids go to the promoted view model as its sub-category
                    // filter.
                    promotedViewModel.subCategoryFilter.value = ids

                    // Each product code that findCodeByName resolves is added with a trailing
                    // comma, and names with no match are skipped.
                    var codes = ""
                    sharedViewModel.filterObjectLiveData.value?.products?.let { products ->
                        products.map { product ->
                            FilterUseCase.findCodeByName(product, sharedViewModel.productsLiveData.value)?.let {
                                codes += "$it,"
                            }
                        }
                    }
                    promotedViewModel.categoryFilter.value = codes.drop(1)

                    // Fetch online and promoted commerces only for the supported countries
                    if (isFirstOnlineCommercesCountry() || isSecondOnlineCommercesCountry() || isThirdOnlineCommercesCountry() || isFourthOnlineCommercesCountry()) {
                    // With a location held, both online and promoted commerces are fetched within
                    // the home entry's store_locator_km_limit, or 300 when there is none. The
                    // elvis branch requests a location from the home entry's default ubication
                    // when the location is null, or when the let block yields null.
                    sharedViewModel.locationLiveData.value?.let { mCurrentLocation ->
                        promotedViewModel.fetchCommercesOnline(
                            mCurrentLocation,
                            ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_km_limit ?: 300,
                            sharedViewModel.searchText.value
                        )
                        // Uses the same location, distance limit and search text as the online
                        // fetch, and the search text is null right after a reset.
                        promotedViewModel.fetchCommercesPromoted(
                            mCurrentLocation,
                            ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_km_limit ?: 300,
                            sharedViewModel.searchText.value
                        )
                    } ?: sharedViewModel.fetchLocation(ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_default_ubication)
                    }
                        // The dialog's clear callback runs only after the local reset and the
                        // reloads, and dismiss comes last.
                        clearFilterFunction.invoke()
                        dismiss()

                }
                //apply
                3 -> {
                    // Filters are applied while the dialog is still attached, then it closes.
                    applyFilters()
                    dismiss()
                }
                //dropdown filter2
                4 -> {
                    // The other two lists are hidden and their arrows point down, so at most one
                    // group list is open at a time. This group's arrow flips along with its list.
                    binding.filterGroup2.containerList.toggleVisibility()

                    binding.filterGroup1.containerList.hide()
                    binding.filterGroup3.containerList.hide()

                    binding.filterGroup1.arrow.setChevronDownIcon()
                    binding.filterGroup3.arrow.setChevronDownIcon()
                    binding.filterGroup2.arrow.flipVertically()
                }
                //dropdown filter3
                5 -> {
                    // Same accordion behaviour as code 4, for the third group.
                    binding.filterGroup3.containerList.toggleVisibility()

                    binding.filterGroup1.containerList.hide()
                    binding.filterGroup2.containerList.hide()

                    binding.filterGroup1.arrow.setChevronDownIcon()
                    binding.filterGroup2.arrow.setChevronDownIcon()
                    binding.filterGroup3.arrow.flipVertically()
                }
                // dropdown filter1
                else -> {
                    // Any code other than 0 to 5 lands here and toggles the first group.
                    binding.filterGroup1.containerList.toggleVisibility()

                    binding.filterGroup3.containerList.hide()
                    binding.filterGroup2.containerList.hide()

                    binding.filterGroup3.arrow.setChevronDownIcon()
                    binding.filterGroup2.arrow.setChevronDownIcon()
                    binding.filterGroup1.arrow.flipVertically()
                }
            }
        }
    }
}

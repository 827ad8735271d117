/*
 * A callable object whose action code picks either applying or clearing the fragment's filters. It
 * is built with codes 0 and 1 and handed to CommercesFilterDialog.show. Both paths show the
 * parent's skeleton, reload the stores with the current search text, and then refresh the
 * fragment's filter and fade views.
 */
package com.brisavik.commerces.fragments

import com.brisavik.commerces.useCases.FilterObject

/**
 * Implements () -> Unit so it can be passed wherever a plain no-argument function is expected.
 */
class CommercesFilterFragmentAction(val fragment: CommercesFilterFragment, val action: Int) :
    () -> Unit {
    override fun invoke() {
        with(fragment) {
            when (action) {
                //applyFiltersFunction
                0 -> {
                    (parentFragment as CommercesFragment).showSkeleton()
                    (parentFragment as CommercesFragment).getStores(sharedViewModel.searchText.value ?: "")
                    updateSearchFilters()
                    updateFadeVisibility()
                }
                //clearFilterFunction
                else -> {
                    // The search text and filter object are cleared before getStores, so the
                    // reload uses "" and empty lists.
                    sharedViewModel.searchText.value = null
                    sharedViewModel.filterObjectLiveData.value = FilterObject(
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf(),
                        null,
                        null,
                        null
                    )
                    (parentFragment as CommercesFragment).showSkeleton()
                    (parentFragment as CommercesFragment).getStores(sharedViewModel.searchText.value ?: "")

                    // The views are refreshed after the reload has started, so they show the
                    // cleared state.
                    updateSearchFilters()
                    updateFadeVisibility()
                }
            }
        }
    }
}

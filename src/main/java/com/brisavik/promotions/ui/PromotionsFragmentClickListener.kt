/*
 * Turns a click on the promotions filter screen into one action on the owning PromotionsFragment,
 * chosen by the type fixed when the listener is built, so each button gets its own instance.
 */
package com.brisavik.promotions.ui

import android.view.View
import com.jalsadex.views.hide
import com.jalsadex.views.toggleVisibility

class PromotionsFragmentClickListener(
    private val fragment: PromotionsFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Closing the filter screen goes through the activity's back handling rather than
            // hiding a view.
            TYPE_CLOSE_FILTER -> fragment.requireActivity().onBackPressed()

            TYPE_CLOSE_FILTER_OVERLAY -> fragment.binding.containerFiltersCardView.hide()

            TYPE_DISPLAY_FILTER_OVERLAY -> fragment.binding.containerFiltersCardView.toggleVisibility()

            TYPE_APPLY_FILTER -> {
                fragment.applyFilters()
            }

            else -> {
                // Clears every selected filter, hides the filter overlay and reloads the list
                fragment.selectedCheckBoxes.forEach {
                    it.box.checked = false
                }

                fragment.promotionsViewModel.selectedPromotionLiveData.value = null
                fragment.binding.containerFiltersCardView.hide()
                fragment.promotionsViewModel.selectedPromotionLiveData.value = null
                fragment.binding.app.fade.hide()
                fragment.applyFilters()
            }

        }
    }

    /**
     * Codes 0 to 3 pick a named action; any other code, such as 4, falls through to the branch
     * that clears the filters.
     */
    companion object {
        const val TYPE_CLOSE_FILTER = 0
        const val TYPE_CLOSE_FILTER_OVERLAY = 1
        const val TYPE_DISPLAY_FILTER_OVERLAY = 2
        const val TYPE_APPLY_FILTER = 3
    }
}

package com.brisavik.promotions.ui

import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.utils.error.ErrorResponseServer
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse

/**
 * Implements Function1<Any?, Unit>, so it can be passed wherever a one-argument lambda is
 * expected. `type` decides how `value` is cast.
 */
class PromotionsListCallback(private val listFragment: PromotionsListFragment, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            TYPE_ERROR_DIALOG -> {
                if (listFragment.isAdded) {
                    // `value` must be a non-null ErrorResponseServer. The isAdded check keeps
                    // requireContext from running on a detached fragment.
                    ErrorDialogValidation.showErrorDialog(
                        (value as ErrorResponseServer?)!!,
                        listFragment.requireContext(),
                        null
                    )
                }
            }

            // Both date filter types call the same method. A null list or a detached fragment is
            // ignored. The generic list cast is unchecked, so wrong element types only fail when
            // used.
            TYPE_FILTER_PROMOTIONS_BY_DATE_CATEGORIES -> {
                val promotions = value as List<PromotionsResponse.Entry>?
                if (listFragment.isAdded && promotions != null) {
                    listFragment.filterPromotionsByDate(promotions)
                }
            }

            TYPE_FILTER_PROMOTIONS_BY_DATE -> {
                val promotions = value as List<PromotionsResponse.Entry>?
                if (listFragment.isAdded && promotions != null) {
                    listFragment.filterPromotionsByDate(promotions)
                    // Promotions loaded again (the tab's refresh two seconds after it opens, or the
                    // list's own first fetch) keep the product types checked in the filters.
                    (listFragment.parentFragment as? PromotionsFragment)?.takeIf { it.selectedCheckBoxes.any { box -> box.box.checked } }?.applyFilters()
                }
            }

            else -> {
                // Any other type value reaches this branch. `value` must be an Entry, and the parent
                // fragment must be a PromotionsFragment, or the casts throw.
                val promotionSelected = value as PromotionsResponse.Entry
                (listFragment.parentFragment as PromotionsFragment).selectedDetail(promotionSelected)
            }
        }
    }

    companion object {
        const val TYPE_ERROR_DIALOG = 0
        const val TYPE_FILTER_PROMOTIONS_BY_DATE = 1
        const val TYPE_FILTER_PROMOTIONS_BY_DATE_CATEGORIES = 2
    }
}

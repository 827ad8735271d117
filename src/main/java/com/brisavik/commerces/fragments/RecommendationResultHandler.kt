/*
 * Reacts to values observed by the recommendation dialog, and the action number says how to read
 * the untyped value. 1 closes the dialog after a successful submission, 2 shows a generic error
 * alert, 3 shows or hides the loading dialog, 0 opens a full-size error dialog, and any other
 * value builds the category chips. Each branch casts the value to the type its action expects, so
 * a handler must only be attached to a source of that type.
 */
package com.brisavik.commerces.fragments

import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.R
import com.jalsadex.views.createFilterList
import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.PlxFullSizeErrorDialogFragment

class RecommendationResultHandler(val fragment: CommerceRecommendationDialogFragment, val action: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            1 -> {
                // A false value does nothing, so only true closes the dialog.
                val boolean = value as Boolean
                if (boolean) {
                    // onSuccessful runs before dismiss, while the fragment is still attached.
                    fragment.onSuccessful.invoke()
                    fragment.dismiss()
                }
            }
            2 -> {
                val boolean = value as Boolean
                if (boolean) {
                    AlertBrisavikDialogView(
                        fragment.requireActivity(),
                        fragment.getString(R.string.error_generic),
                        fragment.getString(R.string.error_generic_desc_commerce),
                        com.design.system.illustrations.R.drawable.plx_illus_engagement_donation
                    ).show(fragment.resources.getString(R.string.panama_registration_errorDocument_back))
                }
            }
            3 -> {
                val boolean = value as Boolean
                if (boolean) {
                    fragment.loadingDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                } else {
                    fragment.loadingDialog.hide()
                }
            }
            0 -> {
                val errorHttp = value as ErrorResponseServer

                // Any server error opens this same full-size dialog, with an empty tag.
                PlxFullSizeErrorDialogFragment().show(
                    fragment.parentFragmentManager, ""
                )
            }
            else -> {
                // Chips are built only while items is empty, so later lists keep the existing
                // items. A null list builds an empty set.
                val categoryList = value as List<FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse>?
                if (fragment.items.size == 0) {

                    val category = arrayListOf<String>()
                    categoryList?.forEach {
                        category.add(it.name)
                    }

                    // The returned items replace fragment.items, which RecommendationClickListener
                    // later filters by checked state to build the category string.
                    fragment.items = createFilterList(
                        category,
                        fragment.binding.categoryList.chipGroup,
                        fragment.binding.categoryList.listCategories,
                        fragment.layoutInflater,
                        fragment.binding.categoryList.hint
                    )
                }
            }

        }
    }
}

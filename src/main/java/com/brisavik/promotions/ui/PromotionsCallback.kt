/*
 * Acts as one function object whose mode picks a handler for PromotionsFragment data: opening a
 * detail, ticking filter checkboxes that match the user's item codes, narrowing promotions to
 * chosen product-type titles, or building the filter checkboxes from product types. Every handler
 * works on the fragment's promotionsViewModel LiveData and its selectedCheckBoxes list. Mode 1 can
 * only tick boxes already in selectedCheckBoxes, which the last handler fills.
 */
package com.brisavik.promotions.ui

import com.brisavik.promotions.viewmodels.PromotionsViewModel

import android.view.View
import com.jalsadex.views.custom.UICustomCheckBox
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import java.util.Locale

/**
 * Callbacks of [PromotionsFragment]; [mode] selects which one runs.
 */
internal class PromotionsCallback(
    private val promotionsFragment: PromotionsFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                arg?.let {
                    // The detail opens only while the filter card is not visible, so the event is
                    // ignored while the filter panel is shown.
                    if (promotionsFragment.binding.containerFiltersCardView.visibility != View.VISIBLE) {
                        promotionsFragment.selectedDetail()
                    }
                }
            }
            1 -> {
                val list = (arg as ArrayList<PromotionsResponse.Entry>?)
                list?.let {
                    val filterLiveData = promotionsFragment.promotionsViewModel.ultimateItemsLiveData.value
                    filterLiveData?.let {
                        // Each stored item code ticks every checkbox whose label equals the
                        // matching product type's title, ignoring case. For example, item "abc"
                        // matches product_code "ABC" with title "Meals" and ticks the box labelled
                        // "meals".
                        for (ultimateItem in filterLiveData) {
                            val productsType = promotionsFragment.promotionsViewModel.productsTypeLiveData.value
                            // Upper-cased title of the first product type whose code matches the item
                            val productsTypeEntry = run {
                                productsType?.entries?.map {
                                    if (ultimateItem.lowercase(Locale.ROOT) == it.product_code?.lowercase(Locale.ROOT)) {
                                        // return@run can leave the run block from inside map
                                        // because map is inline, so only the first match's title
                                        // is used; null is reached only when nothing matches.
                                        return@run it.title?.uppercase(Locale.ROOT)
                                    }
                                }
                                null
                            }

                            productsTypeEntry?.let {
                                for (checkbox in promotionsFragment.selectedCheckBoxes) {
                                    if (checkbox.box.label.lowercase(Locale.ROOT) == productsTypeEntry.lowercase(Locale.ROOT)) {
                                        checkbox.box.checked = true
                                    }
                                }
                            }
                        }
                    }
                    // Runs even with no stored item codes, so any non-null list re-filters and
                    // hides the filter card.
                    promotionsFragment.applyFilters()
                    promotionsFragment.binding.containerFiltersCardView.hide()
                }
            }
            2 -> {
                val list = (arg as ArrayList<String>?)
                list?.let {
                    val detailsList = ArrayList<PromotionsResponse.Entry>()
                    var success = 0
                    // Titles match product types by exact, case-sensitive equality, unlike mode 1;
                    // each matched type pulls in every promotion listing its uid among its
                    // references.
                    for(title in list) {
                        val productsType = promotionsFragment.promotionsViewModel.productsTypeLiveData.value
                        val productsTypeEntry = productsType?.entries?.filter {
                            it.title == title
                        }

                        productsTypeEntry?.map {
                            for (promotion in promotionsFragment.promotionsViewModel.promotionsLiveData.value.orEmpty()) {
                                promotion.reference?.map {reference ->
                                    if (reference.uid == it.uid && !detailsList.contains(promotion)) {
                                        detailsList.add(promotion)
                                        success ++
                                    }
                                }
                            }
                        }
                    }
                    // With no match, segments fall back to the full promotions list rather than an
                    // empty one.
                    if (success != 0) {
                        promotionsFragment.binding.app.fade.show()
                        promotionsFragment.promotionsViewModel.segmentsLiveData.value = detailsList
                    } else {
                        promotionsFragment.binding.app.fade.hide()
                        promotionsFragment.promotionsViewModel.segmentsLiveData.value = promotionsFragment.promotionsViewModel.promotionsLiveData.value
                    }

                }

            }
            else -> {

                val list = (arg as ProductsTypeResponse?)

                // Checkboxes are built only while selectedCheckBoxes is empty, so repeated
                // responses add no duplicates; a null response here still resets filterLiveData to
                // an empty list.
                if (promotionsFragment.selectedCheckBoxes.size == 0) {
                    promotionsFragment.promotionsViewModel.filterLiveData.value = ArrayList()
                    if (list?.entries?.isNotEmpty() == true) {
                            list.entries?.forEach {
                                promotionsFragment.promotionsViewModel.filterLiveData.value?.add(it.title?:"")
                                val checkbox = UICustomCheckBox(promotionsFragment.requireActivity(), null)
                                checkbox.box.label = it.title?:""
                                checkbox.setTag(checkbox.id, it)
                                promotionsFragment.selectedCheckBoxes.add(checkbox)
                                promotionsFragment.binding.linearListProducts.addView(checkbox)
                            }
                    }
                }

                list?.let {
                    // Item codes are requested only for a non-null response when the stored
                    // preference reports acceptance.
                    if (BrisavikUserPreferences(promotionsFragment.requireContext()).isAccepted()) {
                        promotionsFragment.promotionsViewModel.let {
                            JalsadexConnectHelper.getInstance(promotionsFragment.requireContext()).getValidAccessToken(
                                PromotionsViewModel.FetchProductsUltimateItemsCallback(
                                    it,
                                    BrisavikUserPreferences(promotionsFragment.requireContext()).getUserIdentifier(),
                                    BrisavikUserPreferences(promotionsFragment.requireContext()).getSurname()

                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

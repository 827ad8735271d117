/*
 * Handles values passed to it as a one-argument function, with the action code choosing what the
 * value means. For action 0 the value is a nullable list of FilterTransaction, and each filter
 * whose name matches a checkbox label checks that box before all six box backgrounds are
 * refreshed; boxes are only ever checked here, never unchecked. For any other action the value is
 * cast to ProductMapper, and its filterDate flag shows or hides the date container.
 */
package com.brisavik.transactions.ui.fragments

import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.transactions.mappers.ProductMapper
import com.brisavik.transactions.model.FilterTransaction

// action: 0 restores the checked filter boxes, anything else toggles the date container
class FilterStateHandler(private val fragment: TransactionsFilterFragment, private val action: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
                 0 -> {
                    // A null value skips the loop, and so does an empty list, leaving every box
                    // and background as it was.
                    @Suppress("UNCHECKED_CAST")
                    val filters = value as ArrayList<FilterTransaction>?
                    filters?.map { filter ->
                        when {
                            filter.name == fragment.binding.checkBoxLoad.label -> fragment.binding.checkBoxLoad.checked = true
                            filter.name == fragment.binding.checkBoxPurchase.label -> fragment.binding.checkBoxPurchase.checked = true
                            filter.name == fragment.binding.checkBoxTransfer.label -> fragment.binding.checkBoxTransfer.checked = true
                            filter.name == fragment.binding.checkBoxAdvance.label -> fragment.binding.checkBoxAdvance.checked = true
                            filter.name == fragment.binding.checkBoxReverse.label -> fragment.binding.checkBoxReverse.checked = true
                            filter.name == fragment.binding.checkBoxCommission.label -> fragment.binding.checkBoxCommission.checked = true
                        }
                        // This runs once per filter, so all six backgrounds are refreshed after
                        // each match attempt, including for a filter that matches no label.
                        fragment.updateCheckboxBackground(fragment.binding.checkBoxLoad)
                        fragment.updateCheckboxBackground(fragment.binding.checkBoxPurchase)
                        fragment.updateCheckboxBackground(fragment.binding.checkBoxTransfer)
                        fragment.updateCheckboxBackground(fragment.binding.checkBoxAdvance)
                        fragment.updateCheckboxBackground(fragment.binding.checkBoxCommission)
                        fragment.updateCheckboxBackground(fragment.binding.checkBoxReverse)
                    }
                }
                else -> {
                     // A null value or one that is not a ProductMapper throws here, because the
                     // cast is to a non-null type.
                     val mapper = value as ProductMapper
                     if (mapper.filterDate) fragment.binding.dateContainer.show() else fragment.binding.dateContainer.hide()
                }
            }
    }
}

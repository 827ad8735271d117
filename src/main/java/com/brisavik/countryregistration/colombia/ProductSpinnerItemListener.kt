/*
 * Stores the product type picked in the drop-down in the shared view model. It looks the item up
 * by position in the list that fills the drop-down.
 */
package com.brisavik.countryregistration.colombia

import com.brisavik.countryregistration.colombia.mappers.DataMasterItem

import com.design.system.components.input.PLXInputDropDown

/**
 * Colombia on item selection listener for product type spinner.
 *
 */
class ProductSpinnerItemListener(private val fragment: ColombiaRegistrationFormFragment,
                                 private val items: List<DataMasterItem>) : PLXInputDropDown.OnPLXDropDownItemSelected {

    override fun onItemSelected(position: Int, item: String) {
        // The position must be inside items, or it throws. The shown label is not used.
        fragment.viewModel.selectedProductType.value = items[position]
    }
}

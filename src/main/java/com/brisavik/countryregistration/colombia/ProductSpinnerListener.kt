package com.brisavik.countryregistration.colombia

import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.design.system.components.input.PLXInputDropDown

/**
 * Colombia on item selection listener for the product spinner of the card validation screen.
 *
 */
class ProductSpinnerListener(private val fragment: ColombiaCardValidationFragment,
                             private val items: List<DataMasterItem>) : PLXInputDropDown.OnPLXDropDownItemSelected {
    override fun onItemSelected(position: Int, item: String) {
        // Looks up by position in items, so items must match the dropdown's order and length.
        fragment.sharedViewModel.selectedSector.value = items[position]
    }
}

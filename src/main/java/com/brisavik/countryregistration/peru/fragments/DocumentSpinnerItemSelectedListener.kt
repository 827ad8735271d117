/*
 * Handles a pick in the document-type dropdown. It takes the item at the picked index, stores it
 * in the view model, reshapes the number field for that type, and then re-checks the continue
 * button against the new type.
 */
package com.brisavik.countryregistration.peru.fragments

import com.design.system.components.input.PLXInputDropDown
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem

class DocumentSpinnerItemSelectedListener(
    private val fragment: PeruRegistrationFormFragment,
    private val items: List<DataMasterItem>,
) : PLXInputDropDown.OnPLXDropDownItemSelected {

    override fun onItemSelected(index: Int, text: String) {
        // An index outside the list throws IndexOutOfBoundsException.
        val documentType = items[index]
        fragment.viewModel._dataLoading.value = documentType
        PeruRegistrationFormFragment.validateDocumentTextView(fragment, documentType)
        fragment.updateContinueButton()
    }
}

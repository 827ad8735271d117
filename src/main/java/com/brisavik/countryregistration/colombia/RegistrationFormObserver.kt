/*
 * Reacts to view model updates for the Colombian registration form, one instance per observed
 * value, with mode choosing which Event it handles and how the untyped value is cast. Loading and
 * error flags show or hide the fragment's transparent load dialog. A products-state update records
 * acceptance in preferences and sends the activity home. An error message opens a server error
 * dialog and schedules a deferred fragment action four seconds later. Document and product type
 * lists fill their dropdowns, default the selection to the first item when none is set, attach a
 * spinner listener holding the same list, and move the dropdown index to the selected item.
 */
package com.brisavik.countryregistration.colombia

import android.os.Handler
import android.os.Looper
import com.design.system.components.input.PLXInputDropDownStyle
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.views.show
import com.brisavik.commerces.fragments.DeferredFragmentAction
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

/**
 * Each mode expects one value type, and the casts throw if the value is null or of another type
 * where a non-null type is cast.
 */
class RegistrationFormObserver(
    private val fragment: ColombiaRegistrationFormFragment,
    private val mode: Int
) : (Any?) -> Unit {
    object Event {
        const val LOADING = 0
        const val PRODUCTS_STATE = 1
        const val ERROR_STATE = 2
        const val ERROR_MESSAGE = 3
        const val SELECTED_REGION = 4
        const val DOCUMENT_TYPES = 5
        const val PRODUCT_TYPES = 6
    }

    override fun invoke(it: Any?) {
        when (mode) {
            Event.LOADING -> {
                if (it as Boolean) {
                    fragment.loadScreenDialog.showTransparentLoadDialog(
                        fragment.parentFragmentManager
                    )
                } else {
                    fragment.loadScreenDialog.hide()
                }
            }

            // The value is never read, so any update, true or false, marks acceptance and goes
            // home. The activity cast fails unless the host is ColombiaLoginActivity.
            Event.PRODUCTS_STATE -> {
                BrisavikUserPreferences(
                    fragment.requireContext()
                ).setAccepted(true)
                (fragment.activity as ColombiaLoginActivity).navigateToHome()
            }

            // Only true hides the dialog; false is ignored, leaving the loading flag to control
            // it.
            Event.ERROR_STATE -> {
                if (it as Boolean) {
                    fragment.loadScreenDialog.hide()
                }
            }

            Event.ERROR_MESSAGE -> {
                ErrorDialogValidation.showErrorDialog(
                    it as ErrorResponseServer,
                    fragment.requireContext(),
                    null
                )
                // The !! throws if the calling thread has no looper; the action is posted 4000 ms
                // after the dialog is shown.
                Handler(Looper.myLooper()!!).postDelayed(
                    DeferredFragmentAction(
                        fragment,
                        1
                    )
                    , 4000
                )
            }

            // Null values are skipped, so clearing selectedRegion neither empties the field nor
            // changes visibility, while a non-null value also makes the root visible.
            Event.SELECTED_REGION -> {
                if (it != null) {
                    fragment.binding.documentNumberEditText.editText?.setText(it as String)
                    fragment.binding.root.show()
                }
            }

            Event.DOCUMENT_TYPES -> {
                (it as List<DataMasterItem>?)?.let {
                    if (it.isNotEmpty()) {
                        if (it.isNotEmpty() && fragment.viewModel.selectedDocumentType.value == null) {
                            // The default is set only when nothing is selected, so an existing
                            // selection survives a list refresh.
                            fragment.viewModel.selectedDocumentType.value = it[0]
                        }
                        fragment.binding.documentTypeSpinner.setPLXInputDropdownOptions(it.map { itens ->
                            itens.name
                        }.toMutableList())
                        fragment.binding.documentTypeSpinner.setPLXInputDropdownStyle(PLXInputDropDownStyle.ENABLED)
                        fragment.binding.documentTypeSpinner.setPLXInputDropdownListener(
                            DocumentSpinnerItemListener(
                                fragment,
                                it
                            )
                        )
                        // For example, selected id 7 in a list with ids [3, 7, 9] sets index 1. If
                        // the id is absent, the index is left as it was. With duplicate ids, the
                        // last match wins.
                        if (fragment.viewModel.selectedDocumentType.value != null) {
                            it.forEachIndexed { idx, dataMasterItem ->
                                if (dataMasterItem.id == fragment.viewModel.selectedDocumentType.value!!.id) {
                                    fragment.binding.documentTypeSpinner.index = idx
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                (it as List<DataMasterItem>?)?.let {
                    // Every mode not matched above, including PRODUCT_TYPES, reaches this branch
                    // and treats the value as the product type list. It mirrors the document type
                    // flow, using selectedProductType and productTypeSpinner.
                    if (it.isNotEmpty()) {
                        if (it.isNotEmpty() && fragment.viewModel.selectedProductType.value == null) {
                            fragment.viewModel.selectedProductType.value = it[0]
                        }
                        fragment.binding.productTypeSpinner.setPLXInputDropdownOptions(it.map { itens ->
                            itens.name
                        }.toMutableList())
                        fragment.binding.productTypeSpinner.setPLXInputDropdownStyle(PLXInputDropDownStyle.ENABLED)
                        fragment.binding.productTypeSpinner.setPLXInputDropdownListener(
                            ProductSpinnerItemListener(
                                fragment,
                                it
                            )
                        )
                        if (fragment.viewModel.selectedProductType.value != null) {
                            it.forEachIndexed { idx, dataMasterItem ->
                                if (dataMasterItem.id == fragment.viewModel.selectedProductType.value!!.id) {
                                    fragment.binding.productTypeSpinner.index = idx
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

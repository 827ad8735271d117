/*
 * Acts as one function-typed callback for the card validation screen. The index given at
 * construction picks the branch of invoke that handles each value, so one class covers six value
 * kinds plus a fallback. Each branch casts the untyped value to what that index expects. It then
 * updates the fragment's binding, its shared view model, the loading dialog or navigation.
 */
package com.brisavik.countryregistration.colombia

import androidx.navigation.fragment.findNavController
import com.design.system.components.input.PLXInputDropDownStyle
import com.brisavik.countryregistration.R
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

// Observer callbacks of ColombiaCardValidationFragment, selected by index.
class ColombiaCardValidationCallbacks constructor(
    private val async: ColombiaCardValidationFragment,
    private val index: Int
): (Any?) -> Unit {

    /**
     * Index 0 expects a list of DataMasterItem, 1 a String, and 2 and 3 a Boolean. Indexes 4 and 5
     * ignore the value, and any other index always goes to the registration error screen.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                (value as List<DataMasterItem>?)?.let { data ->
                    if(data.isNotEmpty()) {
                        async.sharedViewModel.apply {
                            // The first item fills the selection only when none exists, so an
                            // earlier choice survives a new list. For example, with no selection
                            // and data [A, B], A becomes selected.
                            if (selectedSector.value == null)
                                selectedSector.value = data[0]
                        }

                        async.binding.apply {
                            // The spinner options keep the order of data, so option position i
                            // matches data[i], the same list handed to ProductSpinnerListener.
                            productSpinner.setPLXInputDropdownOptions(data.map { it.name })
                            productSpinner.setPLXInputDropdownStyle(PLXInputDropDownStyle.ENABLED)
                            productSpinner.setPLXInputDropdownListener(
                                ProductSpinnerListener(
                                    async,
                                    data
                                )
                            )

                            // Items are matched by id, and the spinner index stays as it was if no
                            // id matches. With duplicate ids the last match wins, because the loop
                            // never stops early.
                            async.sharedViewModel.selectedSector.value?.let { selected ->
                                data.forEachIndexed { i, value ->
                                    if (value.id == selected.id)
                                        productSpinner.index = i
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                (value as String?)?.let {
                    async.binding.apply {
                        panEditText.editText?.setText(it)
                    }
                }
            }
            2 -> {
                if (value as Boolean)
                    async.loadingDialog.showTransparentLoadDialog(async.parentFragmentManager)
                else
                    async.loadingDialog.hide()
            }
            3 -> {
                if (value as Boolean){
                    // The flag is reset before leaving, so the stored value no longer reads true
                    // after this navigation.
                    async.sharedViewModel.signUpState.value = false
                    async.findNavController().navigate(R.id.action_colombiaCardValidationFragment_to_registrationErrorFragment, null)
                }
            }
            4 -> {
                // Acceptance is stored before leaving. The cast assumes the host activity is
                // ColombiaLoginActivity.
                BrisavikUserPreferences(async.requireContext()).isAccepted = true
                (async.activity as ColombiaLoginActivity).navigateToHome()
            }
            5 -> {
                async.sharedViewModel.apply {
                    // Ends the loading state and marks products as ready in the shared view model.
                    loading.value = false
                    productsState.value = true
                }
            }
            else -> {
                async.findNavController().navigate(R.id.action_colombiaCardValidationFragment_to_registrationErrorFragment, null)
            }
        }

    }
}

/*
 * Serves as one observer callback for several values, with the action code fixed at construction
 * deciding how each incoming value is read and what follows. Codes 0 and 1 show or hide loading
 * dialogs, 2 shows an error dialog, 3 fills the document type dropdown, 4 asks the view model for
 * a token when false, 5 shows the registered-user dialog, and any other code navigates home. Each
 * branch casts the untyped value, so the value must have the type its branch expects or the cast
 * throws.
 */
package com.brisavik.countryregistration.peru.fragments

import androidx.lifecycle.Lifecycle
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment

class PeruRegistrationFormObserver constructor(
    private val fragment: PeruRegistrationFormFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val it = value as Boolean
                if (it) {
                    fragment.transparentLoadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                } else {
                    fragment.transparentLoadScreenDialog.hide()
                }
            }

            1 -> {
                val it = value as Boolean
                if (it) {
                    // This check keeps requireActivity from being reached once the fragment has
                    // lost its context, since requireActivity throws when no activity is attached.
                    if (fragment.context != null) {
                        fragment.loadScreenDialog?.show(
                            fragment.requireActivity().supportFragmentManager,
                            PeruUserRegisteredFragment.TAG
                        )
                    }
                } else {
                    fragment.loadScreenDialog?.hide()
                }
            }

            2 -> {
                val it = value as Boolean
                if (it) {
                    // Only a true value opens the error dialog. False leaves any dialog that is
                    // already open as it is.
                    FullSizeErrorDialogFragment.newInstance(
                        message = fragment.resources.getString(com.jalsadex.views.R.string.panama_registration_generalError_subTitle),
                    ).show(fragment.requireActivity().supportFragmentManager, "TAG")
                }
            }

            3 -> {
                // The dropdown shows only the names, while the full item list goes to the
                // selection listener built below.
                val it = value as List<DataMasterItem>
                val list = it.map {
                    it.name
                }
                fragment.binding.documentTypeSpinner.setPLXInputDropdownOptions(list)
                fragment.binding.documentTypeSpinner.setPLXInputDropdownListener(DocumentSpinnerItemSelectedListener(fragment, it))
            }

            4 -> {
                val it = value as Boolean
                if (!it) {
                    fragment.viewModel.getToken(fragment.brisavikHelper)
                }
            }

            5 -> {
                val it = value as Boolean
                if (it) {
                    PeruUserRegisteredFragment.newInstance(fragment.binding.documentNumberEditText.value).show(
                        fragment.requireActivity().supportFragmentManager,
                        PeruUserRegisteredFragment.TAG
                    )
                }
            }

            else -> {
                val it = value as Boolean
                // Navigation happens only while the view's lifecycle is resumed, whatever the
                // value. An update that arrives in the background therefore does not move the
                // user.
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    fragment.navigateToHome()
                }
            }
        }
    }
}

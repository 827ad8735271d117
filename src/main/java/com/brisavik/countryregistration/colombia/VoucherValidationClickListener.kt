/*
 * Handles a click on the voucher validation screen; the mode passed at construction decides what
 * the click does. In validation mode, an empty PAN field is marked invalid and a warning popup is
 * shown. Otherwise the entered text goes, with a connection helper and user preferences, to the
 * shared view model's sign-up fetch.
 */
package com.brisavik.countryregistration.colombia

import android.view.View
import com.design.system.components.input.PLXInputPasswordStyle
import com.jalsadex.ui.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.popups.PopUpProvider

class VoucherValidationClickListener(private val fragment : ColombiaVoucherValidationFragment, private val mode : Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 validates the entered PAN; any other mode navigates back.
        when(mode) {
            0 -> {
              fragment.binding.panEditText
                .apply {
                    // A null editText also counts as empty, but whitespace-only input is not empty
                    // and passes.
                    if (editText?.text.isNullOrEmpty()) {
                        setPLXInputPasswordStyle(PLXInputPasswordStyle.INVALID)
                        PopUpProvider.showWarningPopup(fragment.parentFragmentManager,
                            warningHeader = "Error de información",
                            warningBody = "Parece que hay un error en alguno de los datos que estás ingresando. Por favor ingrésalos nuevamente.",
                            warningIcon = R.drawable.ic_ui_alert_warning)
                    } else {
                        // This branch is reached only with non-null text, so toString never yields
                        // "null"; requireContext throws if the fragment is detached.
                        fragment.sharedViewModel.fetchSignUp(JalsadexConnectHelper.getInstance(
                            fragment.requireContext()),BrisavikUserPreferences(
                            fragment.requireContext()),
                            editText?.text.toString())
                    }
                }
            } else -> {
                // If the fragment has no activity, the click does nothing.
                fragment.activity?.onBackPressed()
            }
        }


    }
}

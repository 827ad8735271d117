/*
 * Routes values observed from LiveData to the registration fragment, with one instance per integer
 * code fixed at construction that decides how the untyped value is cast and handled. The branches
 * fill the product type dropdown, save the encrypted ID type or ID number to preferences, open
 * error screens, clear the session, navigate home or show and hide the loading dialog. Each cast
 * assumes the observer was attached with the matching code, so a value of another type throws
 * ClassCastException.
 */
package com.brisavik.consumers.auth.ui

import android.content.SharedPreferences.Editor
import android.view.View
import androidx.navigation.fragment.findNavController
import com.design.system.components.input.PLXInputDropDownStyle
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.consumers.auth.R
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

/**
 * Implementación del Callback para observar LiveData
 */
class RegistrationFormCallback (
    private val fragment: RegistrationFormFragment,
    private val code: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Code 0 navigates home whatever the value is, even false or null; the cast result is
        // never read.
        if (this.code == 0) {
            val navigateToHome = value as Boolean?
            fragment.navigateToHome()
        } else if (this.code == 1) {
            // The cast is non-null, so a null response throws here; a response whose entries are
            // null leaves the dropdown untouched.
            val response = value as ProductsTypeResponse
            val entries = response.entries
            if (entries != null) {
                val optionTitles: MutableList<String> = ArrayList()

                // Extraer los títulos de los entries
                for (entry in entries) {
                    // Entries without a title are skipped, and so are they in the listener's list.
                    entry.title?.let { optionTitles.add(it) }
                }
                // Aquí puedes actualizar tu Dropdown con las opciones obtenidas
                fragment.binding.productTypeDropDown.setPLXInputDropdownOptions(optionTitles)
                // The dropdown is enabled only after its options are set, so it never opens with
                // an empty list.
                fragment.binding.productTypeDropDown.setPLXInputDropdownStyle(PLXInputDropDownStyle.ENABLED)
                // Set a listener to handle option selection
                fragment.binding.productTypeDropDown.setPLXInputDropdownListener(
                    ProductTypeSelectionListener(entries.filter { it.title != null },fragment)
                )
                // The helper text is hidden once options have loaded.
                fragment.binding.productTypeDropDown.binding.txtHelper.visibility = View.GONE
            }


        } else if (this.code == 2) {
            // Code 2 stores the ID type encrypted under key "SU-uI"; commit writes synchronously
            // before returning.
            val idType = value as String
            val preferences = BrisavikUserPreferences(fragment.requireContext())
            preferences.initPrefs()
            val editor: Editor = preferences.sharedPref.edit()
            editor.putString("SU-uI", EncryptionHelper.encrypt(idType))
            editor.commit()
        } else if (this.code == 3) {
            // Code 3 does the same for the ID number under key "SU-iI".
            val idNumber = value as String
            val preferences2 = BrisavikUserPreferences(fragment.requireContext())
            preferences2.initPrefs()
            val editor2: Editor = preferences2.sharedPref.edit()
            editor2.putString("SU-iI", EncryptionHelper.encrypt(idNumber))
            editor2.commit()
        } else if (this.code == 4) {
            val activateGeneralError = value as Boolean
            // Only true navigates; false leaves the user on the form.
            if (activateGeneralError) {
                fragment.findNavController()
                    .navigate(R.id.action_registrationFormFragment_to_registrationGeneralErrorFragment)
            }
        } else if (this.code == 5) {
            val activateDocumentExistError = value as Boolean
            if (activateDocumentExistError) {
                fragment.findNavController().navigate(
                    R.id.action_registrationFormFragment_to_registrationErrorDocumentExistFragment
                )
            }
        } else if (this.code == 6) {
            val activateDocumentDifferentError = value as Boolean
            if (activateDocumentDifferentError) {
                fragment.findNavController().navigate(
                    R.id.action_registrationFormFragment_to_registrationErrorDocumentMatchFragment
                )
            }
        } else if (this.code == 7) {
            val isClose = value as Boolean
            // The session is cleared before navigating, so home opens with the stored user data
            // already reset.
            if (isClose) {
                SessionUtils.clearSession(fragment.requireActivity())
                fragment.navigateToHome()
            }
        } else {
            // Every code other than 0 to 7 lands here, so such observers must emit Boolean: true
            // shows the dialog and false hides it.
            val showLoading = value as Boolean
            if (showLoading) {
                fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
            } else {
                fragment.loadScreenDialog.hide()
            }
        }
    }
}

/*
 * Routes one callback for ActivateGastoPassFormFragment by its fixed callbackAction. Actions 0, 1
 * and 2 take a nullable list of ItemList and fill one of the form's spinners, each paired with a
 * pending value from the fragment's viewModel. Any other action reads a nullable Boolean and, only
 * when it is true, saves a new-card flag in preferences and leaves the screen.
 */
package com.brisavik.products.fragments.changeCardStatusCO

import com.brisavik.products.model.ItemList

import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.repository.preferences.UserCardsHidePreferences

class ActivateGastoPassCallback(val fragment: ActivateGastoPassFormFragment, val callbackAction: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        if (callbackAction == 0) {
            fragment.apply {
                // A null list skips loading. Input that is not an ArrayList throws
                // ClassCastException.
                val list = input as ArrayList<ItemList>?
                list?.run {
                    loadSpinner(binding.personTypeSl, list, viewModel.pendingJobTypes)
                }
            }
        }
        if (callbackAction == 1) {
            fragment.apply {
                val list = input as ArrayList<ItemList>?
                list?.run {
                    loadSpinner(binding.economicActivitySl, list, viewModel.pendingCivilStatus)
                }
            }
        }
        if (callbackAction == 2) {
            fragment.apply {
                val list = input as ArrayList<ItemList>?
                list?.run {
                    loadSpinner(binding.departmentSL, list, viewModel.pendingTaxpayerTypes)
                }
            }
        }
        // Every value outside 0..2, such as -1 or 3, lands here; null or false input does nothing.
        if (callbackAction < 0 || callbackAction > 2) {
            val checkedHide = input as Boolean?
            if (checkedHide != null && checkedHide) {
                // Marks that a new card was added before leaving the form
                val preferences = UserCardsHidePreferences(fragment.requireContext())
                preferences.initPrefs()
                val editor = preferences.sharedPref.edit()
                // The key is stored encrypted, so a reader must encrypt "NEW_CARD" the same way to
                // find it.
                editor.putBoolean(EncryptionHelper.encrypt("NEW_CARD"), true)
                // commit writes synchronously, so the flag is saved before onBackPressed leaves
                // the form.
                editor.commit()
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}

package com.brisavik.products.fragments.changeCardStatusCO

import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.repository.preferences.UserCardsHidePreferences

/**
 * Actions 0, 1 and 2 bind selector lists. Any other action treats the input as the hide flag.
 */
class ActivateGastoPassCallback(val fragment: ActivateGastoPassFormFragment, val callbackAction: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        if (callbackAction == 0) {
            fragment.apply {
                // A null list leaves the selector unbound.
                val list = input as ArrayList<InfoData>?
                list?.run {
                    binding.personTypeSl.bindSelector(list, viewModel.pendingJobTypes)
                }
            }
        }
        if (callbackAction == 1) {
            fragment.apply {
                val list = input as ArrayList<InfoData>?
                list?.run {
                    binding.economicActivitySl.bindSelector(list, viewModel.pendingCivilStatus)
                }
            }
        }
        if (callbackAction == 2) {
            fragment.apply {
                val list = input as ArrayList<InfoData>?
                list?.run {
                    binding.let {
                        it.departmentSL.bindSelector(
                            list,
                            viewModel.pendingTaxpayerTypes
                        )
                    }
                }
            }
        }
        if (callbackAction < 0 || callbackAction > 2) {
            // Only true continues; null or false leaves the form open.
            val checkedHide = input as Boolean?
            if (checkedHide != null && checkedHide) {
                // Marks that a new card was added before leaving the form
                val preferences = UserCardsHidePreferences(fragment.requireContext())
                preferences.ensureInitialized()
                val editor = preferences.sharedPreferences.edit()
                // The key itself is encrypted, so readers must encrypt "NEW_CARD" the same way.
                // commit finishes before the screen is left.
                editor.putBoolean(EncryptionHelper.encrypt("NEW_CARD"), true)
                editor.commit()
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}

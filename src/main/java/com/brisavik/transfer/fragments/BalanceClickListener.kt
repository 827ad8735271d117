/*
 * Handles taps on the balance screen by mode: mode 0 parses the typed amount and moves to the
 * resume step, while any other mode picks the favorite-recipient or new-recipient fragment.
 */
package com.brisavik.transfer.fragments

import android.view.View
import com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientFragment

class BalanceClickListener(val fragment: BalanceFragment,
                           val mode: Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
       when (mode) {
            0 -> {
                // Input that is not a number, such as "12,5", gives null and the tap does nothing;
                // "12.5" is stored as 12.5.
                val amount = fragment.binding.editAmount.value.toDoubleOrNull()
                if (amount != null) {
                    fragment.viewModel.destination.value?.amount = amount
                    fragment.viewModel.loading.value = ResumeFragment()
                }
            }
            else -> {
                if (fragment.viewModel.favoriteTransfer.value == null)
                    fragment.viewModel.loading.value = NewRecipientFragment()
                else
                    fragment.viewModel.loading.value = FavoriteRecipientFragment()
            }
        }
    }
}

/*
 * Handles the favorite screen's buttons. Kind 0 copies the adapter's selected favorite into a new
 * transfer Destination and moves on to the balance step. Any other kind closes the hosting
 * activity.
 */
package com.brisavik.transfer.fragments.favoriteRecipient

import android.view.View
import com.brisavik.repository.transfer.data.model.request.Destination
import com.brisavik.transfer.fragments.BalanceFragment

/** kind 0: continues with the selected favorite, otherwise: closes the screen. */
class FavoriteRecipientClickListener(val fragment: FavoriteRecipientFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // A new Destination replaces any earlier one, so no fields are left over from it.
                fragment.transferViewModel.destination.value =
                    Destination()
                fragment.transferViewModel.destination.value?.firstName =
                    fragment.adapter.selectedFavorite.value!!.name
                fragment.transferViewModel.destination.value?.lastName = ""
                fragment.transferViewModel.destination.value?.legalID =
                    fragment.adapter.selectedFavorite.value!!.accountNo
                fragment.transferViewModel.destination.value?.phone =
                    fragment.adapter.selectedFavorite.value!!.phone
                fragment.transferViewModel.favoriteTransfer.value =
                    fragment.adapter.selectedFavorite.value
                // save is set to false for a destination that comes from an existing favorite.
                fragment.transferViewModel.destination.value?.save = false
                // Posting BalanceFragment to loading opens the next step.
                fragment.transferViewModel.loading.value = BalanceFragment()
            }

            else -> {
                // Finishing the activity closes the whole flow, not just this fragment.
                fragment.requireActivity().finish()
            }
        }
    }
}

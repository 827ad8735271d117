/*
 * Maps a numeric card-option id to its action for a card, using the fragment and card held by
 * PanamaOptionsImpl. Each runner is a no-argument function object, so it can be passed wherever a
 * () -> Unit callback is expected. Ids 0 and 1 do not act directly. They hand a new runner for id
 * 10 or 9 to options.runWithBiometricAuth, so the transfer or QR payment runs later through that
 * call. Other ids show suspend, block or activate dialogs on the fragment's child fragment
 * manager, show the hide/show alert, or start activities.
 */
package com.brisavik.products.hu.options

import android.content.Intent
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.products.alert.activate.panama.PanamaActivateCardDialogFragment
import com.brisavik.products.alert.block.panama.PanamaBlockCardDialogFragment
import com.brisavik.products.alert.suspend.PanamaSuspendCardDialogFragment
import com.brisavik.transfer.TransferActivity

class PanamaActionRunner(private val options: PanamaOptionsImpl, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Transfer (action 10), run through runWithBiometricAuth
            0 -> {
                // Id 10 has no branch of its own, so the wrapped runner reaches the else branch
                // and opens the transfer screen.
                options.runWithBiometricAuth(PanamaActionRunner(options, 10))
            }
            // Action 9 (openQRPayment), run through runWithBiometricAuth
            1 -> {
                options.runWithBiometricAuth(PanamaActionRunner(options, 9))
            }

            // Suspend
            2 -> PanamaSuspendCardDialogFragment().apply {
                cardId = options.card.id
                cardTitle = options.card.title.orEmpty()
                show(options.fragment.childFragmentManager, "PanamaSuspendCardDialogFragment")
            }

            // Block
            3 -> PanamaBlockCardDialogFragment().apply {
                cardTitle = options.card.title.orEmpty()
                show(options.fragment.childFragmentManager, "PanamaBlockCardDialogFragment")
            }

            // Hide / show
            4 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            // Activate card
            5 -> PanamaActivateCardDialogFragment().apply {
                cardId = options.card.id
                cardTitle = options.card.title.orEmpty()
                show(options.fragment.childFragmentManager, "PanamaActivateCardDialogFragment")
            }

            // Ids 4, 6 and 7 all show the same hide/show alert.
            6 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            7 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            8 -> {
                val intentReport = Intent(options.fragment.requireContext(), ProductListActivity::class.java)
                options.fragment.requireContext().startActivity(intentReport)
            }
            9 -> {
                OptionsShared(options.fragment.requireContext(), options.card).openQRPayment(options.fragment.requireContext())
            }
            else -> {
                // Any id not listed above, including 10, opens TransferActivity with the card's
                // id, number and title as extras.
                Intent(options.fragment.requireContext(), TransferActivity::class.java).apply {
                    putExtra("card-id", options.card.id)
                    putExtra("card-number", options.card.number)
                    putExtra("card-title", options.card.title)
                    options.fragment.startActivity(this)
                }
            }
        }
    }
}

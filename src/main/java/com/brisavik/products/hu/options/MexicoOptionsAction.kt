/*
 * Maps an option index to one action for a card held by a MexicoOptionsImpl. Four actions are
 * dialogs whose content comes from the first entry of the view model's actions result: unblock,
 * block, cancel and delete. The others open a CVV screen or a PIN recovery screen, show the
 * hide-card alert, or show an activation dialog. The dialog branches read actionsResult at call
 * time, so nothing appears until that result is loaded. A null result, an empty entry list or a
 * missing required field ends the branch without any message.
 */
package com.brisavik.products.hu.options

import android.content.Intent
import com.drabenor.recovernip.RecoverNipActivity
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment
import com.brisavik.products.alert.block.mexico.MexicoBlockCardDialogFragment
import com.brisavik.products.alert.cancel.MexicoCancelCardDialogFragment
import com.brisavik.products.alert.delete.MexicoDeleteCardDialogFragment
import com.brisavik.products.alert.unblock.MexicoUnblockDialogFragment
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import com.brisavik.products.model.MexActivateCard
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.showCvv.ui.ShowCvvActivity

// Runs the card option selected by [action].
class MexicoOptionsAction(private val options: MexicoOptionsImpl, private val action: Int) : () -> Unit {
    override fun invoke() {
        // Any index outside 0 to 6 and 8 opens ProductListActivity.
        when(action){
            0-> {
                // Unblock needs both activate_card and reactivate_card in the first entry; the
                // dialog also gets the card id and number as pan.
                val actions = options.viewModel.actionsResult.getValue() as ProductActionsResponse?
                if (actions != null) {
                    actions.entries?.firstOrNull()?.let { entry ->
                        val activateCard = entry.activate_card
                        if (activateCard != null) {
                            val reactive = entry.reactivate_card
                            if (reactive != null) {
                                val card = options.card
                                MexicoUnblockDialogFragment().apply {
                                    this.activateCard = activateCard
                                    this.reactiveCard = reactive
                                    this.cardId = card.id
                                    this.pan = card.number
                                }.show(options.childFragmentManager, "")

                            }
                        }
                    }
                }
            }
            // The card id, number and image go to ShowCvvActivity under upper-case extra keys.
            1-> options.fragment.requireContext().startActivity(Intent(options.fragment.requireActivity(), ShowCvvActivity::class.java).apply {
                putExtra("CARD_ID", options.card.id)
                putExtra("NUMBER_CARD", options.card.number)
                putExtra("IMAGE_CARD", options.card.image)
            })
            2-> {
                val context = options.fragment.requireContext()
                val card = options.card
                OptionsShared(context, card)
                // Only the card id is passed to RecoverNipActivity, under "card-id".
                val intent = Intent(context, RecoverNipActivity::class.java)
                intent.putExtra("card-id", card.id)
                context.startActivity(intent)
            }
            3-> {
                val actions = options.viewModel.actionsResult.getValue() as ProductActionsResponse?
                if (actions != null) {
                    actions.entries?.firstOrNull()?.let { entry ->
                        val card = options.card
                        // A missing block message becomes an empty string, so the block dialog
                        // appears whenever a first entry exists.
                        val message = entry.block_message ?: ""
                        MexicoBlockCardDialogFragment().apply {
                            this.messageContent = message
                            this.card = card
                        }.show(options.childFragmentManager,"")
                    }
                }

            }
            // The hide-card alert is built from the fragment's context and the card, as in the
            // other countries' options.
            4-> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            5-> {
                // Cancel needs block_card with a non-null button plus block_card_confirmation, and
                // the dialog receives both together with the card id and number.
                val actions = options.viewModel.actionsResult.getValue() as ProductActionsResponse?
                if (actions != null) {
                    actions.entries?.firstOrNull()?.let { entry ->
                        entry.block_card?.let { cancel ->
                            cancel.button?.let {button ->
                                val confirmation = entry.block_card_confirmation
                                if (confirmation != null) {
                                    val card = options.card
                                    MexicoCancelCardDialogFragment().apply {
                                        this.cancelCardButton = button
                                        this.cancelCardConfirmation = confirmation
                                        this.cardId = card.id
                                        this.cardNumber = card.number
                                    }.show(options.childFragmentManager, "")
                                }

                            }
                        }
                    }
                }

            }
            6 -> {
                // Delete is shown only when the first entry carries delete_card; the dialog gets
                // it with the card id.
                val actions = options.viewModel.actionsResult.getValue() as ProductActionsResponse?
                if (actions != null) {
                    actions.entries?.firstOrNull()?.let { entry ->
                        entry.delete_card?.let {deleteCard ->
                            val card = options.card
                            MexicoDeleteCardDialogFragment().apply {
                                this.deleteCard = deleteCard
                                this.cardId = card.id
                            }.show(options.childFragmentManager, "")
                        }
                    }
                }
            }
            // Activate w/OTP: the card's activation dialog, as home shows it for cards awaiting activation.
            8 -> {
                val card = options.card
                // The card type is the first MexCardType whose typeNumber equals the card's
                // productCode. With no match it stays null and is still passed into
                // MexActivateCard along with the number, code, status and id.
                val cardType = MexCardType.entries.find { it.typeNumber == card.productCode }
                MexicoActivateCardDialogFragment.newInstance(MexActivateCard(card.number, card.productCode, cardType, card.status, card.id), false)
                    .show(options.childFragmentManager, "")
            }
            else-> options.fragment.requireContext().startActivity(Intent(options.fragment.requireContext(), ProductListActivity::class.java))
        }
    }
}

/*
 * Builds the option buttons for a card from the action names in the card's showItems, plus a show
 * button when the card's status is HIDE. Each button pairs a localized label and a design-system
 * icon with a MexicoOptionsAction that holds this instance and a numeric index, and that index is
 * what later tells the action which operation to run. The order of the checks below sets the order
 * of the buttons on screen, independent of their indices.
 */
package com.brisavik.products.hu.options

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalsadex.views.R
import com.brisavik.products.fragments.ProductsFragmentObserver
import com.brisavik.products.hu.ChileOptionsCard
import com.brisavik.products.model.ButtonIconAction
import com.brisavik.products.model.ProductItem
import com.brisavik.products.viewmodel.ProductsViewModel

/**
 * Mexico implementation of the card options menu; each button carries a MexicoOptionsAction whose
 * index (0 to 8) selects the action to run.
 */
class MexicoOptionsImpl(
    val card: ProductItem,
    val childFragmentManager: FragmentManager,
    val viewModel: ProductsViewModel,
    val fragment: Fragment
): ChileOptionsCard {
    /**
     * Each recognized name in showItems adds exactly one button, and names not checked below add
     * nothing. Example: showItems holding Block and CVV, on a card whose status is HIDE, gives
     * three buttons in this order: CVV (index 1), Block (index 3), then show card (index 7).
     */
    override fun getButtons(
        status: String,
        observer: ProductsFragmentObserver
    ): ArrayList<ButtonIconAction> {
        val button = ArrayList<ButtonIconAction>()
        // Copied into a local so the null check carries into the block. When it is null, every
        // showItems button is skipped, but the HIDE check below still runs.
        val showItems = card.showItems
        if (showItems != null) {
            if (showItems.contains("Unblock")) {
                // The third argument is 0 for every button here, which equals View.VISIBLE.
                // PanamaOptionsImpl computes that same argument with getBlockedCardVisibility and
                // getToggleVisibility instead.
                button.add(
                    ButtonIconAction(
                        fragment.getString(R.string.unblock_card),
                        com.design.system.core.R.drawable.plx_ic_card_credit_activated,
                        0,
                        MexicoOptionsAction(this, 0)
                    )
                )
            }

            // Index 8 appears second on screen even though it is the highest index, because
            // position comes from check order and not from the index.
            if (showItems.contains("Activate w/OTP")){
                button.add(
                    ButtonIconAction(
                        fragment.getString(R.string.active_card),
                        com.design.system.core.R.drawable.plx_ic_sdx_card,
                        0,
                        MexicoOptionsAction(this, 8)
                    )
                )
            }

            if (showItems.contains("CVV")) {
                button.add(
                    ButtonIconAction(
                        fragment.getString(com.brisavik.products.R.string.show_cvv),
                        com.design.system.core.R.drawable.plx_ic_search_filter,
                        0,
                        MexicoOptionsAction(this, 1)
                    )
                )
            }

            // Either spelling adds a single button with index 2, and having both names still adds
            // only one.
            if (showItems.contains("Recover NIP") || showItems.contains("Recover PIN")) {
                button.add(
                    ButtonIconAction(
                        fragment.getString(R.string.recover_nip),
                        com.design.system.core.R.drawable.plx_ic_sdx_card,
                        0,
                        MexicoOptionsAction(this, 2)
                    )
                )
            }
            if (showItems.contains("Block")) {
                button.add(
                    ButtonIconAction(
                        fragment.getString(R.string.block_card),
                        com.design.system.core.R.drawable.plx_ic_password,
                        0,
                        MexicoOptionsAction(this, 3)
                    )
                )
            }
            if (showItems.contains("Hide")) {
                button.add(
                    ButtonIconAction(
                        fragment.getString(R.string.hide_card),
                        com.design.system.core.R.drawable.plx_ic_eye_close_outline,
                        0,
                        MexicoOptionsAction(this, 4)
                    )
                )
            }

            if (showItems.contains("Cancel")) {
                button.add(
                    ButtonIconAction(
                        fragment.getString(R.string.cancel_card),
                        com.design.system.core.R.drawable.plx_ic_delete_circle_outline,
                        0,
                        MexicoOptionsAction(this, 5)
                    )
                )
            }

            if (showItems.contains("Delete")) {
                button.add(
                    ButtonIconAction(
                        fragment.getString(R.string.delete_card),
                        com.design.system.core.R.drawable.plx_ic_trash,
                        0,
                        MexicoOptionsAction(this, 6)
                    )
                )
            }
        }

        // Checked outside the showItems block and against card.status rather than the status
        // parameter, so a hidden card gets the show button even when showItems is null.
        if (card.status == "HIDE") {
            button.add(
                ButtonIconAction(
                    fragment.getString(R.string.show_card),
                    com.design.system.core.R.drawable.plx_ic_eye_open_outline,
                    0,
                    MexicoOptionsAction(this, 7)
                )
            )
        }

        return button
    }
}

/*
 * Builds the option buttons for a Chile card from its status string and carries out the option the
 * user picks. getButtons turns a status into a list of ButtonIconAction entries, each tagged with
 * a ChileOptionsAction that holds this instance and a number. handleOption takes a ChileOptionType
 * and does one of three things: it runs the change-PIN launcher, opens a screen through
 * OptionsShared or an Intent, or shows a dialog on the fragment's child fragment manager. Both
 * methods read the same card, so labels, toggles and launched screens all refer to that one
 * product.
 */
package com.brisavik.products.hu.options

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.drabenor.delivery.fragments.address.ValueSupplier
import com.design.system.core.R as DesignR
import com.google.gson.Gson
import com.jalsadex.views.R
import com.brisavik.balancetransfer.BalanceTransferActivity
import com.brisavik.dynamickey.ui.DynamicKeyActivity
import com.brisavik.products.activitys.PaymentOnlineActivity
import com.brisavik.products.alert.block.chile.ChileBlockCardDialogFragment
import com.brisavik.products.fragments.ProductsFragmentObserver
import com.brisavik.products.hu.ChileOptionsCard
import com.brisavik.products.model.ButtonIconAction
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.utils.extensions.isUpdateRequired
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.forceupdate.ForceUpdateDialogFragment
import com.brisavik.uiComponents.forceupdate.UpdateType

/**
 * fragment supplies the button labels and hosts every dialog. context is used for toggles,
 * preferences, update checks and starting activities. isJunaeb only decides whether the "see
 * movements" button comes first in the active state. changePinActivityResult must already be
 * registered by its owner, since this class only launches it.
 */
class ChileOptionsImpl(
    val fragment: Fragment,
    private val isJunaeb: Boolean,
    private val card: ProductItem,
    private val viewModel: ProductsViewModel,
    private val context: Context,
    private val changePinActivityResult: ActivityResultLauncher<Intent>
) : ChileOptionsCard {


    /**
     * status must match exactly, because the comparison is case-sensitive, so "a" falls to the
     * empty list. The numbers passed to ChileOptionsAction run from 0 to 10 and each is used once
     * across all branches. That keeps the two hide-card buttons apart: 8 in the active state and
     * 10 in the blocked states.
     */
    override fun getButtons(
        status: String,
        observer: ProductsFragmentObserver
    ): ArrayList<ButtonIconAction> {
        return when (status) {
            "A" -> {
                val buttons = ArrayList<ButtonIconAction>()
                // Example: status "A" with isJunaeb true yields 8 buttons, with "see movements"
                // first; with isJunaeb false it yields the 7 built below, in the order they are
                // appended.
                if (isJunaeb) {
                    buttons.add(
                        ButtonIconAction(
                            fragment.getString(R.string.see_movements),
                            DesignR.drawable.plx_ic_exchange,
                            View.VISIBLE,
                            ChileOptionsAction(this, 0)
                        )
                    )
                }
                // Only the QR, dynamic key and pay online buttons take their visibility from
                // getToggleVisibility, keyed by the card's product code and a feature name. The
                // other buttons use fixed visibility values.
                val qrPayment = ButtonIconAction(
                    fragment.getString(R.string.qr_payment),
                    DesignR.drawable.plx_ic_qr_card,
                    getToggleVisibility(context, card.productCode, "qr_payment"),
                    ChileOptionsAction(this, 2)
                )
                val dynamicKey =
                    ButtonIconAction(
                        fragment.getString(R.string.dynamic_key),
                        DesignR.drawable.plx_ic_pin,
                        getToggleVisibility(context, card.productCode, "dynamic_key"),
                        ChileOptionsAction(this, 3)
                    )
                val payOnline =
                    ButtonIconAction(
                        fragment.getString(R.string.pay_online),
                        DesignR.drawable.plx_ic_e_check,
                        getToggleVisibility(context, card.productCode, "online_payment"),
                        ChileOptionsAction(this, 4)
                    )
                // Built with View.GONE, so it takes a slot in the list but is not shown, whatever
                // any toggle says.
                val transfer =
                    ButtonIconAction(
                        fragment.getString(R.string.transfer),
                        DesignR.drawable.plx_ic_exchange,
                        View.GONE,
                        ChileOptionsAction(this, 5)
                    )
                val blockCard = ButtonIconAction(
                    fragment.getString(R.string.block_card),
                    DesignR.drawable.plx_ic_password,
                    View.VISIBLE,
                    ChileOptionsAction(this, 6)
                )
                val changePin = ButtonIconAction(
                    fragment.getString(R.string.change_pin),
                    DesignR.drawable.plx_ic_security,
                    View.VISIBLE,
                    ChileOptionsAction(this, 7)
                )

                val hideCard = ButtonIconAction(
                    fragment.getString(R.string.hide_card),
                    DesignR.drawable.plx_ic_eye_close_outline,
                    View.VISIBLE,
                    ChileOptionsAction(this, 8)
                )

                buttons += arrayListOf(
                    qrPayment,
                    dynamicKey,
                    payOnline,
                    transfer,
                    blockCard,
                    changePin,
                    hideCard
                )
                buttons
            }

            "X" -> {
                // A card in status "X" gets only the activate button, with no hide option.
                val buttons = ArrayList<ButtonIconAction>()
                buttons += ButtonIconAction(
                    fragment.getString(R.string.active_card),
                    DesignR.drawable.plx_ic_sdx_card,
                    View.VISIBLE,
                    ChileOptionsAction(this, 9)
                )
                buttons
            }

            "B", "T", "S" -> {
                // Statuses "B", "T" and "S" share this branch and offer only hiding the card.
                val buttons = ArrayList<ButtonIconAction>()
                buttons += ButtonIconAction(
                    fragment.getString(R.string.hide_card),
                    DesignR.drawable.plx_ic_eye_close_outline,
                    View.VISIBLE,
                    ChileOptionsAction(this, 10)
                )
                buttons
            }

            "HIDE" -> {
                // A hidden card gets just the show button, the counterpart of the hide buttons
                // above.
                val buttons = ArrayList<ButtonIconAction>()
                buttons += ButtonIconAction(
                    fragment.getString(R.string.show_card),
                    DesignR.drawable.plx_ic_eye_open_outline,
                    View.VISIBLE,
                    ChileOptionsAction(this, 1)
                )
                buttons
            }

            else -> {
                // Any status not listed above gets no buttons.
                ArrayList()
            }
        }
    }

    /**
     * Branches on type alone; every branch reads the class-level card. Each call builds fresh
     * helpers, such as OptionsShared, preferences and dialogs, rather than keeping them.
     */
    fun handleOption(type: ChileOptionType) {

        when (type) {
            // Activating a card and changing its PIN go through the same launcher with the card
            // id, so both results return to whoever registered changePinActivityResult.
            ChileOptionType.CHANGE_PIN, ChileOptionType.ACTIVE_CARD -> {
                val cardId = card.id
                ProductsViewModel.launchChangePin(
                    changePinActivityResult,
                    cardId
                )
            }
            ChileOptionType.VIEW_TRANSACTON -> {
                val shared = OptionsShared(context, card)
                shared.openTransactions()
            }
            ChileOptionType.HIDE_CARD -> {
                val shared = OptionsShared(context, card)
                shared.showHideCardAlert(fragment)
            }
            ChileOptionType.BLOCK_CARD -> {
                // The dialog text comes from a BlockCard entry stored as JSON under
                // BLOCK_CARD_OPTION; initPrefs is called before sharedPref is read.
                val preferences = BrisavikUserPreferences(context)
                preferences.initPrefs()
                val data = preferences.sharedPref.getString("BLOCK_CARD_OPTION", "")
                // This local card shadows the class property and may be null, hence the safe
                // calls. A null or empty description or button falls back to the built-in strings.
                val card = Gson().fromJson(data, ProductActionsResponse.Entry.BlockCard::class.java)
                val description = if (card?.description.isNullOrEmpty()) {
                    context.getString(com.jalsadex.ui.R.string.if_you_block_your_card_you_can_use_it)
                } else {
                    card?.description
                }
                val buttonTitle = if (card?.button.isNullOrEmpty()) {
                    context.getString(R.string.block)
                } else {
                    card?.button
                }

                val modal = ChileBlockCardDialogFragment()
                // this.card is needed here, because it passes the ProductItem and not the parsed
                // BlockCard that shadows the name.
                modal.card = this.card
                modal.description = description
                modal.nameButton = buttonTitle
                modal.show(fragment.childFragmentManager, "")
            }
            ChileOptionType.QR_PAYMENT -> {
                // If the app is too old for QR payment, a feature update prompt is shown in place
                // of the QR screen; otherwise OptionsShared opens the QR screen.
                val updateRequired = isUpdateRequired(context, "qr_payment")
                if (updateRequired) {
                    ForceUpdateDialogFragment.newInstance(
                        type = UpdateType.Feature,
                        onCancel = { ValueSupplier(21).invoke() }
                    ).show(fragment.childFragmentManager, "")
                } else {
                    val shared = OptionsShared(context, card)
                    shared.openQRPayment(context)
                }
            }
            ChileOptionType.DYNAMIC_KEY -> {
                // The card id goes under "CARD_ID" here, unlike the "card-id" key in the payment
                // intents below, and no update or state check is made first.
                val intent = Intent(context, DynamicKeyActivity::class.java).apply {
                    putExtra("CARD_ID", card.id)
                }
                context.startActivity(intent)
            }
            ChileOptionType.PAY_ONLINE -> {
                // Pay online starts only when the card has an amount and its view state is
                // Success; otherwise the tap does nothing and shows no message.
                if (card.amount != null && card.viewState == ProductViewState.Success) {
                    val intent = Intent(context, PaymentOnlineActivity::class.java)
                        .apply {
                            putExtra("amount", card.amount)
                            putExtra("card-id", card.id)
                            putExtra("consumer", card.processorConsumerId)
                        }
                    context.startActivity(intent)
                }
            }
            ChileOptionType.TRANSFER -> {
                // Uses the same update check as QR payment, keyed by "balance_transfer". It then
                // applies the same amount and Success guard as pay online and sends the same
                // extras.
                val updateRequired = isUpdateRequired(context, "balance_transfer")
                if (updateRequired) {
                    ForceUpdateDialogFragment.newInstance(
                        type = UpdateType.Feature,
                        onCancel = { ValueSupplier(22).invoke() }
                    ).show(fragment.childFragmentManager, "")
                } else {
                    if (card.amount != null && card.viewState == ProductViewState.Success) {
                        val intent = Intent(context, BalanceTransferActivity::class.java)
                            .apply {
                                putExtra("amount", card.amount)
                                putExtra("card-id", card.id)
                                putExtra("consumer", card.processorConsumerId)
                            }
                        context.startActivity(intent)
                    }
                }
            }

        }

    }

}

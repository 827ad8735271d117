/*
 * Gathers card actions that the country option implementations share: opening the QR payment
 * screen, confirming a hide through an alert, and opening the transaction list. Each action copies
 * fields of the stored card into Intent extras or into the alert, so the target screen receives
 * the card data directly.
 */
package com.brisavik.products.hu.options

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.actions.DeferredAction
import com.drabenor.qrpayment.QRPaymentActivity
import com.drabenor.qrpayment.QRPaymentSharedActivity
import com.jalsadex.views.R
import com.jalsadex.views.currency.Currency
import com.brisavik.products.alert.AlertProductDialogFragment
import com.brisavik.products.model.ProductItem
import com.brisavik.repository.currentLocale
import com.brisavik.repository.isQRPaymentCountry
import com.brisavik.transactions.ui.TransactionsActivity

/**
 * This class is used to share functions that can be reused
 * through different country implementations
 */
class OptionsShared(
    private val context: Context,
    val card: ProductItem
) {

    /**
     * Uses the context passed in here, not the stored one, both to build the Intent and to start
     * it. isQRPaymentCountry picks QRPaymentActivity when true and QRPaymentSharedActivity
     * otherwise, and both receive the same extras.
     */
    fun openQRPayment(activity: Context) {
        val qrIntent: Intent = if (isQRPaymentCountry()) {
            Intent(activity, QRPaymentActivity::class.java)
        } else {
            Intent(activity, QRPaymentSharedActivity::class.java)
        }

        qrIntent.putExtra("card-id", card.id)
        qrIntent.putExtra("card-status", card.status)
        qrIntent.putExtra("card-number", card.number)
        qrIntent.putExtra("amount", card.amount)
        qrIntent.putExtra("card-title", card.title)
        qrIntent.putExtra("card-image", card.image)
        qrIntent.putExtra("expiryDate", card.expiryDate)
        // The card's processorConsumerId travels under the key fiscalId, so the receiving screen
        // must read it from that key.
        qrIntent.putExtra("fiscalId", card.processorConsumerId)
        qrIntent.putExtra("card-color", card.color)
        qrIntent.putExtra("date-balance", card.dateBalance)
        qrIntent.putExtra("filterDate", card.filterDate)
        activity.startActivity(qrIntent)
    }

    /**
     * Show modal to ask user to confirm hide action
     */
    fun showHideCardAlert(fragment: Fragment) {
        val title = fragment.requireContext().getString(R.string.hide_card_alert)
        val desc = fragment.requireContext().getString(R.string.desc_hide_card_alert)
        // Created with the fragment and this instance, then handed to the dialog as its main
        // button action rather than run here.
        val mainAction = DeferredAction(5, fragment, this@OptionsShared)
        AlertProductDialogFragment().apply {
            mainImageRes = null
            this.title = title
            description = desc
            nameButton = "Ocultar"
            this.mainAction = mainAction
        }.show(fragment.childFragmentManager, "")
    }

    fun openTransactions() {
        // Formats the balance with fallbacks of 0.0, USD and exponent 2 for missing values.
        // Example: a card with a null amount and no currency is formatted as zero in USD with
        // exponent 2, using the current locale. Both this formatted text (card-amount) and the raw
        // amount are sent.
        val amount = Currency.formatCurrency((card.amount ?: 0.0),
            card.currency ?: "USD",
            card.exponent ?: 2L,
            currentLocale()
        )
        val intent = Intent(context, TransactionsActivity::class.java)
        intent.putExtra("card-id", card.id)
        intent.putExtra("card-status", card.status)
        intent.putExtra("card-amount", amount)
        intent.putExtra("card-number", card.number)
        intent.putExtra("amount", card.amount)
        intent.putExtra("card-title", card.title)
        intent.putExtra("last-update", card.dateBalance)
        intent.putExtra("currency", card.currency)
        intent.putExtra("filterDate", card.filterDate)
        context.startActivity(intent)
    }

    companion object
}

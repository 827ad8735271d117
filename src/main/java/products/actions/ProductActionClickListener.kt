/*
 * Maps a card button's actionType to what a click does. The actions are a biometric check before
 * payment, confirmation dialogs for suspending, blocking or activating a card, the transfer
 * screen, the fragment's hide-card alert, a web address, or by default the transaction list. The
 * dialog branches build AlertProductDialogView with text from ProductsPreferences when that entry
 * and field exist, falling back to string resources otherwise. Each dialog hands its confirm step
 * to a ProductActionCallback whose code decides what runs after confirmation. Every branch reads
 * the fragment and its card at click time, and most call requireContext, so the fragment must be
 * attached when onClick runs.
 */
package products.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.drabenor.delivery.fragments.address.ValueSupplier
import com.drabenor.identityvalidation.R
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.analytics.events.CardEventRegistration
import com.brisavik.products.adapter.GenericProductsFragment
import com.brisavik.products.alert.AlertProductDialogView
import com.brisavik.repository.isValidationRequired
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.ProductsPreferences
import com.brisavik.transactions.ui.TransactionsActivity
import com.brisavik.transfer.TransferActivity
import java.util.Locale

// Handles the product card buttons; actionType picks which action runs.
class ProductActionClickListener(
    private val fragment: GenericProductsFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Codes 4, 6 and 8 all show the same hide-card alert; any code below 0 or above 8 falls
        // through to the transactions screen.
        when (actionType) {
            0 -> {
                // The success callback uses ProductActionCallback code 4. That class has no branch
                // for 4, so its else branch runs and opens QRPaymentActivity.
                fragment.startDefaultBiometricValidation(
                    fragment = fragment,
                    activity = fragment.activity as AppCompatActivity,
                    useDeviceCredentials = isValidationRequired(),
                    onSucceededOperation = ProductActionCallback(fragment, 4),
                    onErrorOperation = ValueSupplier(17),
                    subtitle = fragment.getString(R.string.to_make_payment_need_to_validate)
                )
            }

            1 -> {
                // Confirming this suspend dialog runs callback code 3, which calls activateCard
                // with "U"; its button text comes from the home entry in ContentStackPreferences
                // rather than ProductsPreferences, with a literal fallback.
                val alertProductDialogView = AlertProductDialogView(
                    imageRes = com.jalsadex.views.R.drawable.ic_error_conectivity,
                    context = fragment.requireContext(),
                    title = ProductsPreferences(fragment.requireContext()).getProductEntry()?.suspend_card?.title
                        ?: fragment.getString(com.jalsadex.views.R.string.alert_title_confirm_suspend_card),
                    description = ProductsPreferences(fragment.requireContext()).getProductEntry()?.suspend_card?.description
                        ?: fragment.getString(com.jalsadex.views.R.string.alert_desd_suspend_card)
                )
                // Only this dialog passes a cancel label; the block and activate dialogs leave it
                // out.
                alertProductDialogView.showAlert(
                    buttonText = ContentStackPreferences(fragment.requireContext()).getHomeEntry()?.products_actions?.suspend_card_button
                        ?: "Suspender",
                    cancelText = "Cancelar",
                    action = ProductActionCallback(fragment, 3)
                )
            }

            2 -> {
                // The request event is logged on the click itself, before the user confirms;
                // confirming later logs the blocked-card events in callback code 2.
                CardEventRegistration.logEventWithParams("card_blocked_request", hashMapOf("product_type" to fragment.card.title.toString()))
                val alertProductDialogView = AlertProductDialogView(
                    imageRes = com.jalsadex.views.R.drawable.ic_contact,
                    context = fragment.requireContext(),
                    title = ProductsPreferences(fragment.requireContext()).getProductEntry()?.block_card?.title
                        ?: fragment.getString(com.jalsadex.views.R.string.blocking_card),
                    description = ProductsPreferences(fragment.requireContext()).getProductEntry()?.block_card?.description
                        ?: fragment.getString(com.jalsadex.views.R.string.description_blocking_card)
                )
                // Each ProductsPreferences(...) call creates a new instance and reads the entry
                // again, so this dialog reads it three times, once each for title, description and
                // button.
                alertProductDialogView.showAlert(
                    buttonText = ProductsPreferences(fragment.requireContext()).getProductEntry()?.block_card?.button
                        ?: fragment.getString(com.jalsadex.views.R.string.contact_brisavik),
                    action = ProductActionCallback(fragment, 2)
                )
            }

            3 -> {
                val intent = Intent(
                    fragment.requireContext(),
                    TransferActivity::class.java
                )
                // Only the card id is passed here, unlike the transactions branch, which sends
                // several card fields.
                intent.putExtra("card-id", fragment.card.id)
                fragment.startActivity(intent)
            }

            4 -> {
                fragment.showHideCardAlert()
            }

            5 -> {
                val alertProductDialogView = AlertProductDialogView(
                    imageRes = com.jalsadex.ui.R.drawable.ic_women_office,
                    context = fragment.requireContext(),
                    title = ProductsPreferences(fragment.requireContext()).getProductEntry()?.activate_card?.title
                        ?: fragment.getString(com.jalsadex.views.R.string.tarject_active),
                    description = ProductsPreferences(fragment.requireContext()).getProductEntry()?.activate_card?.description
                        ?: fragment.getString(com.jalsadex.views.R.string.tarject_desc_active)
                )
                // Confirming runs callback code 0, which calls activateCard with "A".
                alertProductDialogView.showAlert(
                    buttonText = ProductsPreferences(fragment.requireContext()).getProductEntry()?.activate_card?.button
                        ?: fragment.getString(com.jalsadex.views.R.string.continue_string),
                    action = ProductActionCallback(fragment, 0)
                )
            }

            6 -> {
                fragment.showHideCardAlert()
            }

            7 -> {
                // ACTION_VIEW with a web Uri lets the system choose an app; if no app can handle
                // it, startActivity throws ActivityNotFoundException.
                val openURL = Intent(Intent.ACTION_VIEW)
                val data = Uri.parse("https://google.com")
                openURL.data = data
                fragment.startActivity(openURL)
            }

            8 -> {
                fragment.showHideCardAlert()
            }

            else -> {
                val intent = Intent(
                    fragment.activity,
                    TransactionsActivity::class.java
                )
                intent.apply {
                    putExtra("card-id", fragment.card.id)
                    putExtra("card-status", fragment.card.status)
                    // Null amount, currency and exponent default to 0.0, "USD" and 2, so a card
                    // with none of them is formatted as 0.0 in USD with exponent 2 and Locale.US,
                    // while the raw, possibly null amount is still sent under "amount".
                    putExtra(
                        "card-amount",
                        Currency.formatCurrency(
                            fragment.card.amount ?: 0.0,
                            fragment.card.currency ?: "USD",
                            fragment.card.exponent ?: 2L,
                            Locale.US
                        )
                    )
                    putExtra("card-number", fragment.card.number)
                    putExtra("amount", fragment.card.amount)
                    putExtra("card-title", fragment.card.title)
                    putExtra("currency", fragment.card.currency)
                    putExtra("filterDate", fragment.card.filterDate)
                }
                fragment.startActivity(intent)
            }
        }

    }

}

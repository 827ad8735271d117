/*
 * Runs one card action chosen by the integer actionType fixed at construction. It is invoked when
 * a product dialog is confirmed or a biometric check succeeds. Codes 0 and 3 pass a one-letter
 * code to the fragment's activateCard. Code 1 publishes a refresh result, stores the card as
 * hidden and sets the blocked flag in the view model. Code 2 logs analytics and opens the help
 * screen. Any other code opens the QR payment screen. Every branch but 0 and 3 reads the
 * fragment's current card, so that card must be set before invoke runs.
 */
package products.actions

import android.content.Intent
import androidx.core.os.bundleOf
import com.drabenor.qrpayment.QRPaymentActivity
import com.brisavik.consumers.analytics.events.CardEventRegistration
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.products.adapter.GenericProductsFragment
import com.brisavik.repository.preferences.UserCardsHidePreferences

// Callback run from the product dialogs; actionType picks which action runs.
class ProductActionCallback(
    private val fragment: GenericProductsFragment,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                fragment.activateCard("A")
            }

            1 -> {
                // Publishing under the key "action" lets any listener registered with the parent
                // fragment manager for that key receive the refresh_products flag.
                fragment.parentFragmentManager.setFragmentResult(
                    "action",
                    bundleOf("refresh_products" to "ok")
                )
                UserCardsHidePreferences(fragment.requireContext()).setCardHidden(
                    fragment.card.id,
                    true
                )
                fragment.productsViewModel.cardBlockedLiveData.setValue(true)
            }

            2 -> {
                val intent =
                    Intent(fragment.activity, HelpZoneActivity::class.java)
                intent.putExtra("navigate", "contact_us")
                EventRegistrationSingleton.logScreenView("BlockedCard Pop-Up","ProductCard")
                // Kotlin's toString on a null title yields the text "null", so a card without a
                // title is logged that way rather than failing.
                CardEventRegistration.logCardBlocked(fragment.card.title.toString())
                fragment.startActivity(intent)
            }

            3 -> {
                fragment.activateCard("U")
            }

            else -> {
                // Reached for code 4, which the payment button's biometric success callback uses,
                // and for any code outside 0 to 3.
                val intent = Intent(
                    fragment.activity,
                    QRPaymentActivity::class.java
                )
                intent.apply {
                    putExtra("card-id", fragment.card.id)
                    putExtra("card-status", fragment.card.status)
                    putExtra("amount", fragment.card.amount)
                    putExtra("card-number", fragment.card.number)
                    putExtra("amount", fragment.card.amount)
                    putExtra("card-title", fragment.card.title)
                }
                fragment.startActivity(intent)
            }
        }
    }
}

/*
 * Turns an option index into one action for the card held by a ColombiaOptionsImpl. The action is
 * a QR payment screen, a PIN page opened in a custom tab, a block dialog with a fixed reason list,
 * the hide-card alert from OptionsShared, or the product list for any other index. The instance is
 * a no-argument function, so it can be stored as a button action and called later. Most branches
 * call requireContext, requireActivity or childFragmentManager on options.fragment, so it must be
 * invoked while that fragment is attached.
 */
package com.brisavik.products.hu.options

import android.content.Intent
import androidx.core.net.toUri
import com.drabenor.qrpayment.QRPaymentSharedActivity
import com.jalsadex.utils.browser.CustomTabBrowserProvider
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.products.alert.block.colombia.ColombiaBlockCardDialogFragment
import com.brisavik.products.mapper.ColombiaReasonItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.utils.extensions.isUpdateRequired
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.forceupdate.ForceUpdateDialogFragment
import com.brisavik.uiComponents.forceupdate.UpdateType

// Runs the card option selected by [action].
class ColombiaOptionsAction (private val options : ColombiaOptionsImpl,private val action : Int) : () -> Unit {
    override fun invoke() {
        when(action){
            0->  {
                // When the "qr_payment" feature needs an app update, a forced-update dialog is
                // shown instead, with options::cancelCard passed to newInstance. Otherwise QR
                // payment opens only if the card's view state is Success, and any other state does
                // nothing.
                if (isUpdateRequired(options.fragment.requireContext(), "qr_payment")) {
                    ForceUpdateDialogFragment.newInstance(UpdateType.Feature,options::cancelCard).show(options.fragment.childFragmentManager, "")
                }else {
                    if(options.card.viewState == ProductViewState.Success) {
                        // The card's fields travel as intent extras under fixed keys, so
                        // QRPaymentSharedActivity has to read them by these same names.
                        val intent = Intent(options.fragment.requireActivity(), QRPaymentSharedActivity::class.java)
                        intent.putExtra("card-id", options.card.id)
                        intent.putExtra("card-status", options.card.status)
                        intent.putExtra("card-number", options.card.number)
                        intent.putExtra("amount", options.card.amount)
                        intent.putExtra("card-title", options.card.title)
                        intent.putExtra("card-image", options.card.image)
                        intent.putExtra("expiryDate", options.card.expiryDate)
                        intent.putExtra("currency", options.card.currency)
                        options.fragment.requireActivity().startActivity(intent)
                    }
                }

            }
            // This branch runs only when a view model is present, yet the launcher is
            // force-unwrapped, so a null changePinActivityResult throws here.
            1-> options.viewModel?.let {
                val launcher = options.changePinActivityResult!!
                val cardId = options.card.id
                BrisavikUserPreferences(options.fragment.requireContext()).getUserEmail()
                // The template is filled by plain string replacement: activation becomes 0,
                // product becomes the card id, and the email and accessToken pairs are removed
                // whole. For card id 123 the query ends up as "?activation=0&product=123".
                val defaultPinBaseBrowserURLTemplate = "https://pin.cards.example/cambio-pin-app/?activation={{activation}}&email={{email}}&product={{product}}&accessToken={{accessToken}}"
                CustomTabBrowserProvider.openInCustomTab(
                        launcher,
                        defaultPinBaseBrowserURLTemplate.replace("{{activation}}",
                                "0")
                                .replace("{{product}}", cardId)
                                .replace("&accessToken={{accessToken}}", "")
                                .replace("&email={{email}}", "").toUri()
                )
            }
            2->  {
                val cardId = options.card.id
                // Each reason is an index, a code and a display label, and the dialog shows them
                // in this order.
                val reasons = listOf(
                    ColombiaReasonItem(1,"LOST","Tarjeta Perdida"),
                    ColombiaReasonItem(2,"STOLEN","Tarjeta Robada"),
                    ColombiaReasonItem(3,"FRAUD","Sospecha de Fraude"),
                    ColombiaReasonItem(4,"BANK","Olvido de PIN"),
                    ColombiaReasonItem(5,"DAMAGED","Bloqueo por Deterioro de tarjeta"),
                    ColombiaReasonItem(6,"NOTRECEIVED","Bloqueo por tarjeta No permite transar")
                )

                // The reasons and card id are set inside apply before show, so they are in place
                // when the dialog is shown.
                ColombiaBlockCardDialogFragment().apply {
                    listOfReasons = reasons
                    this.cardId = cardId

                }.show(options.fragment.childFragmentManager, "")

            }
            // Options 3, 5 and 6 all open the same hide-card alert, built from the fragment's
            // context and the card.
            3-> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            // This opens the same PIN page as option 1 but with activation set to 1, and it does
            // nothing unless both the launcher and the view model are non-null.
            4-> options.changePinActivityResult?.let {
                options.viewModel?.let {vm ->
                    val cardId = options.card.id
                    val defaultPinBaseBrowserURLTemplate = "https://pin.cards.example/cambio-pin-app/?activation={{activation}}&email={{email}}&product={{product}}&accessToken={{accessToken}}"
                    CustomTabBrowserProvider.openInCustomTab(
                            it,
                            defaultPinBaseBrowserURLTemplate.replace("{{activation}}",
                                    "1")
                                    .replace("{{product}}", cardId)
                                    .replace("&accessToken={{accessToken}}", "")
                                    .replace("&email={{email}}", "").toUri()
                    )
                }

            }
            5 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            6-> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            else-> options.fragment.requireContext().startActivity(Intent(options.fragment.requireContext(), ProductListActivity::class.java))
        }
    }
}

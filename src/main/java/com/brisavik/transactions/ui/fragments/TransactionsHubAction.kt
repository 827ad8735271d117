/*
 * Runs one of the transactions hub's user actions as a no-argument function, with the integer
 * selector fixing the action for the whole life of the instance. Selector 0 checks the shared view
 * model's filtered list. It either opens a send confirmation or shows a warning popup. Selectors 1
 * to 3 navigate to the chart, filter and detail destinations. Any other selector, such as the 4
 * that the confirmation dialog is given, builds a TransactionsListEmail from user preferences and
 * the shared view model's selected product, period and filtered transactions. It then raises
 * loading and hands the email to sendTransactions, whose outcome reaches the UI through the view
 * model's sendSuccess and sendFailure flags.
 */
package com.brisavik.transactions.ui.fragments

import androidx.navigation.fragment.findNavController
import com.design.system.core.R as CoreR
import com.design.system.illustrations.R as IllustrationsR
import com.jalsadex.ui.R as UiR
import com.jalsadex.utils.extensions.capitalize
import com.jalsadex.utils.extensions.formatTime
import com.jalsadex.views.R as ViewsR
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.transactions.data.model.request.TransactionsListEmail
import com.brisavik.transactions.R
import com.brisavik.transactions.mappers.SendTransactionsMapper
import com.brisavik.uiComponents.modals.dialogs.GenericConfirmationDialog
import com.brisavik.uiComponents.modals.popups.PopUpProvider

// The selector picks which of the hub's actions this instance runs.
class TransactionsHubAction(val fragment: TransactionsHubFragment, val selector: Int) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> {
                // A null list and an empty list both end in the same warning popup, so only a list
                // with at least one day opens the confirmation dialog.
                if (fragment.sharedViewModel.filteredTransactions.value != null) {

                    val listSize = fragment.sharedViewModel.filteredTransactions.value
                    if (listSize?.size != 0) {
                        fragment.requireContext().let {
                            // The dialog carries a new TransactionsHubAction with selector 4,
                            // which falls through to the else branch below, so confirming is what
                            // starts the email send.
                            GenericConfirmationDialog(
                                context = it,
                                titleResId = ViewsR.string.send_movements_pop_up_title,
                                descriptionResId = ViewsR.string.send_movements_pop_up_desc,
                                iconResId = IllustrationsR.drawable.plx_illus_delivery,
                                tintColorResId = CoreR.color.PLXColorPalette_VeryYellow_One,
                                positiveButtonTextResId = ViewsR.string.contact_form_send,
                                negativeButtonTextResId = UiR.string.cancel,
                                // The dialog's accept button ("send") runs onDismiss; its cancel button runs listener.
                                listener = {
                                },
                                onDismiss = TransactionsHubAction(fragment, 4)
                            ).show()
                        }
                    } else {
                        PopUpProvider.showWarningPopup(
                            fragment.parentFragmentManager,
                            "No hay  movimientos",
                            "No se pueden enviar el correo porque no hay movimientos.",
                            CoreR.drawable.plx_ic_warning_filled
                        )
                    }
                } else {
                    PopUpProvider.showWarningPopup(
                        fragment.parentFragmentManager,
                        "No hay  movimientos",
                        "No se pueden enviar el correo porque no hay movimientos.",
                        CoreR.drawable.plx_ic_warning_filled
                    )
                }
            }

            1 -> {
                // prepareForNavigation is called before the chart and filter navigations but not
                // before the detail navigation in selector 3.
                fragment.prepareForNavigation()
                fragment.findNavController()
                    .navigate(R.id.action_transactionsHubFragment_to_transactionsChartFragment, null)
            }

            2 -> {
                fragment.prepareForNavigation()
                fragment.findNavController()
                    .navigate(R.id.action_transactionsHubFragment_to_transactionsFilterFragment, null)
            }

            3 -> {
                fragment.findNavController()
                    .navigate(R.id.action_transactionsHubFragment_to_transactionDetailFragment, null)
            }

            else -> {
                // Reached by any selector outside 0 to 3; all inputs are read from the fragment at
                // the moment the action runs, not when the instance was created.
                val sharedViewModel = fragment.sharedViewModel
                val jalsadexConnectHelper = JalsadexConnectHelper.getInstance(fragment.requireContext())
                // The stored user email serves both as the recipient inside Send and as the
                // address argument to sendTransactions.
                val surnameEmail = BrisavikUserPreferences(fragment.requireContext()).getUserEmail()
                val userName = BrisavikUserPreferences(fragment.requireContext()).getUserName()
                // The failure flag is lowered before each send; the hub observer's failure handler
                // acts only on true and lowers the flag again after showing its error.
                sharedViewModel.sendFailure.value = false

                val cardNumber = sharedViewModel.selectedProduct.value?.cardNumber ?: ""

                // A null or empty endDate falls back to the current month formatted with a Spanish
                // locale as month name, " - ", four-digit year, then passed through capitalize.
                val monthString =
                    sharedViewModel.endDate.value?.takeIf { it.isNotEmpty() } ?: run {
                        val currentDate =
                            java.util.Date()
                        val dateFormat = java.text.SimpleDateFormat(
                            "MMMM - yyyy", java.util.Locale("es", "ES")
                        )
                        dateFormat.format(currentDate).capitalize()
                    }

                val cardTitle = sharedViewModel.selectedProduct.value!!.cardTitle

                SendTransactionsMapper(
                    surnameEmail,
                    cardNumber,
                    monthString,
                    userName,
                    cardTitle
                )

                // A null filtered list becomes empty, which produces an email with no transaction
                // rows.
                val cardDetails = sharedViewModel.filteredTransactions.value ?: emptyList()

                val send = TransactionsListEmail.Send(false, surnameEmail)
                val document = TransactionsListEmail.Document(cardNumber, monthString, userName, cardTitle)
                // Every transaction of every day becomes one row in day order, with the merchant
                // text stripped of / - < > * characters; for example "SHOP*ONLINE-01" becomes
                // "SHOPONLINE01".
                val transactionsData = cardDetails
                    .flatMap { day ->
                        day.transactions.map { transaction ->
                            TransactionsListEmail.Transaction(
                                transaction.merchantNameAddress
                                    .replace("/", "")
                                    .replace("-", "")
                                    .replace("<", "")
                                    .replace(">", "")
                                    .replace("*", ""),
                                transaction.transactionAmount,
                                transaction.authorizationDate.let { dateString ->
                                    val formattedDate = try {
                                        // The input pattern accepts one- or two-digit month and
                                        // day, and the output pads them. For example,
                                        // "yyyy-3-5T14:30:00" becomes "yyyy-03-05"; parse reads
                                        // from the start of the string, so text after the seconds
                                        // is ignored.
                                        val inputFormat =
                                            java.text.SimpleDateFormat("yyyy-M-d'T'HH:mm:ss")
                                        val outputFormat =
                                            java.text.SimpleDateFormat(
                                                "yyyy-MM-dd",
                                            )
                                        val parsedDate =
                                            inputFormat.parse(dateString)
                                        outputFormat.format(parsedDate)
                                    } catch (e: Exception) {
                                        // Any parse failure keeps the raw authorization string as
                                        // the date part.
                                        dateString
                                    }

                                    val timePart =
                                        dateString.formatTime()
                                    // When formatTime yields "00:00:00Z" or "00:00", the row shows
                                    // only the date; any other time is appended after a space.
                                    if (timePart == "00:00:00Z" || timePart == "00:00") {
                                        formattedDate
                                    } else {
                                        "$formattedDate $timePart"
                                    }
                                },
                                when (transaction.transactionCode.lowercase()) {
                                    "purchase" -> "Compra"
                                    "load" -> "Abono"
                                    "refund" -> "Reverso"
                                    "expiredload" -> "Caducado"
                                    "fee" -> "Transferencia"
                                    "cashadvance" -> "Adelanto"
                                    "transfer" -> "Transferencia"
                                    else -> "No aplica"

                                }

                            )
                        }
                    }
                // Row types come from the transaction code matched in lowercase, with "fee" and
                // "transfer" sharing one label and every unknown code getting the fallback label.
                val emailPayload = TransactionsListEmail(document, send, transactionsData)

                // Loading is raised just before the payload, connect helper and email address are
                // passed to the view model.
                sharedViewModel.loading.value = true
                sharedViewModel.sendTransactions(jalsadexConnectHelper, surnameEmail, emailPayload)
            }
        }
    }
}

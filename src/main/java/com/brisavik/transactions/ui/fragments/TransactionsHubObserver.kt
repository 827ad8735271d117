/*
 * Handles values observed by the transactions hub as a one-argument function, with the selector
 * choosing the handler and every result written into the fragment's binding and adapter via
 * provideTransactionsHubFragment. Selector 0 fills the product header and logs an analytics event.
 * Selector 1 replaces or clears the daily transaction list. Selector 2 rebuilds the filter chips.
 * Selectors 3 and above react to send success and failure flags by showing a popup and lowering
 * the flag in the shared view model. Each branch casts the incoming value to its own type, so an
 * instance must observe a source of matching type.
 */
package com.brisavik.transactions.ui.fragments

import com.design.system.core.R as CoreR
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.ui.R as UiR
import com.jalsadex.views.R as ViewsR
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.robertlevonyan.views.chip.Chip
import com.brisavik.consumers.analytics.events.MovementsEventRegistration
import com.brisavik.transactions.mappers.DailyTransactions
import com.brisavik.transactions.mappers.ProductMapper
import com.brisavik.transactions.model.FilterTransaction
import com.brisavik.transactions.jalsadex.interfaces.ProvideTransactionsHubFragmentUseCase
import com.brisavik.uiComponents.modals.popups.PopUpProvider
import java.text.DateFormat
import java.text.SimpleDateFormat

// The selector picks which of the hub's observed values this instance handles.
class TransactionsHubObserver(val fragment: TransactionsHubFragment, val selector: Int) :
    (Any?) -> Unit {
    /**
     * The List and ArrayList casts cannot check element types at runtime; only the ProductMapper
     * and Boolean casts are checked here.
     */
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                // A null product leaves the header untouched; otherwise its card title is cached
                // in MovementsEventRegistration and sent as product_type with the movements_list
                // event.
                val product = value as ProductMapper?
                if (product != null) {
                    val cardTitle = product.cardTitle
                    MovementsEventRegistration.cachedValue = cardTitle

                    Firebase.analytics.logEvent("movements_list") {
                        param("product_type", cardTitle)
                    }

                    val provider = fragment.provideTransactionsHubFragment
                    provider.binding.detailsContainer.balanceText.text = product.cardAmount
                    provider.binding.detailsContainer.statusText.setText(
                        ProvideTransactionsHubFragmentUseCase.toStatusLabel(product.cardStatus)
                    )
                    provider.binding.detailsContainer.productNameText.text = product.cardTitle
                    provider.binding.detailsContainer.currencyText.text = product.currency
                    // Only the last four characters are shown, so "1234567890123456" displays as
                    // "xxxx3456"; a shorter number is shown whole after the prefix.
                    provider.binding.detailsContainer.cardNumberText.text =
                        "xxxx" + product.cardNumber.takeLast(4)
                    provider.binding.detailsContainer.balanceUpdateText.text =
                        "Actualizado el " + product.lastUpdate
                    // The product's filterDate flag alone decides whether the filter bar is
                    // visible after a product change.
                    if (product.filterDate) {
                        provider.binding.filters.show()
                    } else {
                        provider.binding.filters.hide()
                    }
                }
            }

            1 -> {
                val transactions = value as List<DailyTransactions>?
                if (fragment.sharedViewModel.allDatesSelected) {
                    fragment.provideTransactionsHubFragment.showFilters()
                }

                // A non-empty list replaces the adapter's backing list in place, followed by a
                // full refresh; an empty one delegates to clearTransactions.
                if (transactions!!.isNotEmpty()) {
                    val provider = fragment.provideTransactionsHubFragment
                    provider.transactionsRecyclerView.show()
                    provider.binding.empty.root.hide()
                    val adapter = provider.transactionsItemAdapter
                    val items = adapter.dailyTransactions
                    items.clear()
                    items.addAll(transactions)
                    adapter.notifyDataSetChanged()
                } else {
                    fragment.provideTransactionsHubFragment.clearTransactions()
                }
            }

            2 -> {
                val filters = value as ArrayList<FilterTransaction>?
                fragment.provideTransactionsHubFragment.binding.chipsContainer.removeAllViews()

                // No locale is given, so the month name follows the device's default locale.
                val format: DateFormat = SimpleDateFormat("MMMM")
                fragment.sharedViewModel.pendingFilters.value.toString()
                // When a month is selected, a non-closable chip comes first, reading month name, "
                // - ", then the pendingSelection value, with its first character uppercased.
                val selectedDate = fragment.sharedViewModel.selectedMonth
                if (selectedDate != null) {
                    val formattedDate =
                        format.format(selectedDate.time) + " - " + fragment.sharedViewModel.pendingSelection.value
                    val provider = fragment.provideTransactionsHubFragment
                    val inflater = fragment.layoutInflater

                    val chip = inflater.inflate(
                        ViewsR.layout.ui_single_chip_layout,
                        provider.binding.chipsContainer,
                        false
                    ) as Chip
                    chip.text = formattedDate.replaceFirstChar { it.uppercase() }
                    chip.isClosable = false
                    provider.binding.chipsContainer.addView(chip)
                }

                val provider = fragment.provideTransactionsHubFragment
                val inflater = fragment.layoutInflater
                val currentFilters = filters!!
                // Closing a chip removes its view and removes the filter from the same list object
                // that was emitted; no new value is posted from here.
                val onFilterRemoved: (FilterTransaction) -> Unit = { removed ->
                    currentFilters.remove(removed)
                }
                // One closable chip is added per filter, in list order, after any month chip.
                currentFilters.map { transaction ->
                    val chip = inflater.inflate(
                        ViewsR.layout.ui_single_chip_layout,
                        provider.binding.chipsContainer,
                        false
                    ) as Chip
                    chip.text = transaction.name
                    chip.isClosable = true
                    chip.setOnCloseClickListener {
                        provider.binding.chipsContainer.removeView(chip)
                        onFilterRemoved(transaction)
                    }
                    provider.binding.chipsContainer.addView(chip)
                }
                // Filters are shown through showFilters only when there are no filter chips and no
                // selected month; otherwise the filter bar is simply made visible.
                if (currentFilters.size <= 0 && fragment.sharedViewModel.selectedMonth == null) {
                    fragment.provideTransactionsHubFragment.showFilters()
                } else {
                    fragment.provideTransactionsHubFragment.binding.filters.show()
                }
            }

            3 -> {
                // Only true acts; after the popup, sendSuccess is set back to false, and a false
                // value does nothing in this branch.
                if (
                    value as Boolean
                ) {
                    // The product name is read from the header text that selector 0 set and is
                    // logged with the "Sent" outcome.
                    val productName =
                        fragment.provideTransactionsHubFragment.binding.detailsContainer.productNameText.text.toString()

                    MovementsEventRegistration.logMovementsEmail(productName, "Sent")

                    PopUpProvider.showSuccessPopup(
                        fragment.parentFragmentManager,
                        "Movimientos enviados",
                        "Se han enviado tus movimientos a tu correo electrónico.",
                        CoreR.drawable.plx_ic_check_filled
                    )
                    fragment.sharedViewModel.sendSuccess.value = false
                }
            }

            else -> {
                // Failure mirrors success: it logs the displayed product name with "Error", lowers
                // sendFailure, then shows the error popup.
                if (value as Boolean) {
                    val product = fragment.sharedViewModel.selectedProduct.value
                    val productName =
                        fragment.provideTransactionsHubFragment.binding.detailsContainer.productNameText.text.toString()

                    MovementsEventRegistration.logMovementsEmail(productName, "Error")
                    fragment.sharedViewModel.sendFailure.value = false
                    PopUpProvider.showErrorPopup(fragment.parentFragmentManager, "No se ha enviado el correo", "Ha ocurrido un error intentando enviar el correo. Intente nuevamente.", UiR.drawable.ic_ui_alert_warning)
                }
            }
        }
    }
}

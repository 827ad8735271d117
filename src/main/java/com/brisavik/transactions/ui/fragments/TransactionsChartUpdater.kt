/*
 * Renders transaction data from the fragment's view model into the chart fragment's views, with
 * one instance per kind of update. The constructor's mode picks the branch: 0 fills the pie chart
 * and its list, 1 reacts to a new filtered list, 2 writes the outbound total, and any other value
 * fills the card header. Each branch casts the untyped argument to the type it expects, so a
 * caller must pair each mode with the matching value type. All state lives in the fragment's
 * binding and shared view model.
 */
package com.brisavik.transactions.ui.fragments

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.hide
import com.brisavik.repository.defaultLocale
import com.brisavik.transactions.adapters.ChartAdapter
import com.brisavik.transactions.mappers.ChartTransactions
import com.brisavik.transactions.mappers.DailyTransactions
import com.brisavik.transactions.mappers.ProductMapper
import com.brisavik.transactions.jalsadex.interfaces.ProvideTransactionsHubFragmentUseCase
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Any mode other than 0, 1 or 2 falls through to the header branch, so an unexpected mode fails
 * its cast unless the value is a ProductMapper or null.
 */
@Suppress("ReturnCount", "LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
class TransactionsChartUpdater(
    private val fragment: TransactionsChartFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * A value of the wrong type for the mode throws ClassCastException at the cast, before any
     * view changes.
     */
    override fun invoke(value: Any?) {
        val fragmentView = this.fragment
        when (mode) {
            0 -> {
                val pieChartData = value as ChartTransactions
                val entries = ArrayList<PieEntry>()
                pieChartData.transactions.forEach {
                    // Only visible slices with a positive percentage become entries; zero or
                    // negative ones are dropped. Each keeps its transaction object as entry data,
                    // with an empty label.
                    if (it.show && it.percentage > 0.0) {
                        entries.add(PieEntry(it.percentage, "", it))
                    }
                }
                val other = pieChartData.other
                // The remainder slice is always appended last, even at zero percent, and is the
                // only entry that carries a label.
                entries.add(PieEntry(other.percentage, other.tag, other))
                val dataSet = PieDataSet(entries, "")

                // Grafico
                with(fragmentView.binding.rvTransactionChar) {
                    // A fresh layout manager and adapter are created on every mode-0 call, so the
                    // list is fully rebuilt rather than updated.
                    layoutManager = LinearLayoutManager(fragmentView.requireContext())
                    adapter = ChartAdapter().apply {
                        this.entries = entries
                    }
                }

                // Colors come from a resource array and are matched to entries by position, so the
                // remainder slice takes the color after the last shown transaction.
                dataSet.colors = fragmentView.resources
                    .getIntArray(com.jalsadex.views.R.array.charColorsRB).toList()
                val data = PieData(dataSet)
                // Recomputes each set's value bounds after the entries and colors are in place.
                for (set in data.dataSets) {
                    set.calcMinMax()
                }

                // In Percentage term
                val formatter = PercentFormatter(fragmentView.binding.transactionPiechart)
                // One decimal with thousands grouping, e.g. 12.345 shows as 12.3.
                formatter.mFormat = DecimalFormat("###,###,##0.0")
                for (set in data.dataSets) set.setValueFormatter(formatter)
                val pieChart = fragmentView.binding.transactionPiechart
                pieChart.setData(data)
                pieChart.invalidate()

                // Nueva de grafico dona cuando no tenemos transacciones
                if (entries.isEmpty() || (entries.size == 1 && entries[0].label == "")) {
                    // Runs when the only entry left has an empty label, meaning no transaction
                    // passed the filter. The chart data set just above is replaced by a single
                    // grey slice of 100 with its values hidden.
                    val emptyEntry = PieEntry(100f).apply {
                        x = 0F
                        label = "Sin movimientos"
                    }
                    val emptyDataSet = PieDataSet(listOf(emptyEntry), "")
                    emptyDataSet.colors = listOf(
                        ContextCompat.getColor(
                            fragmentView.requireContext(),
                            com.jalsadex.views.R.color.ui_border_grey,
                        ),
                    )
                    emptyDataSet.setDrawValues(false)
                    val emptyData = PieData(emptyDataSet)
                    val emptyPieChart = fragmentView.binding.transactionPiechart
                    emptyPieChart.setData(emptyData)
                    emptyPieChart.invalidate()
                }
            }

            1 -> {
                val filteredTransactions = value as List<*>
                // The chart data is rebuilt through the view model. `value` is only checked for
                // emptiness.
                fragmentView.sharedViewModel.buildChartData()
                if (filteredTransactions.isEmpty()) {
                    // The container is hidden on an empty list, but this branch never shows it
                    // again.
                    fragmentView.binding.filterContainer.hide()
                }
            }

            2 -> {
                val filteredTransactions = value as List<*>
                // Las recargas y devoluciones no cuentan como consumo
                var totalOutBound = 0.0
                // Sums amounts across all days. For example, a day holding a purchase of 10 and a
                // Load of 5 gives a total of 10.
                filteredTransactions.forEach { daily ->
                    (daily as DailyTransactions).transactions.forEach {
                        if (it.transactionCode != "Load" && it.transactionCode != "Refund") {
                            totalOutBound += it.transactionAmount.toDouble()
                        }
                    }
                }
                val sdf =
                    SimpleDateFormat("MMMM", Locale.getDefault())
                // This line stays empty when no month is selected, leaving only the total on the
                // label.
                var currentDate = ""
                fragmentView.sharedViewModel.selectedMonth?.let {
                    // The full month name is formatted in the device's default locale, while the
                    // currency uses defaultLocale().
                    currentDate = sdf.format(it.time)
                    currentDate = "$currentDate - ${fragmentView.sharedViewModel.pendingSelection.value}"
                }

                fragmentView.binding.etTotalOutBound.setText(
                    "Total Consumido\n ${Currency.formatCurrency(totalOutBound, "USD", 2L, defaultLocale())}\n$currentDate",
                )
            }

            else -> {
                // A null product leaves the header unchanged.
                val selectedProduct = value as ProductMapper?
                if (selectedProduct != null) {
                    val card = fragmentView.binding.header
                    card.statusText.setText(ProvideTransactionsHubFragmentUseCase.toStatusLabel(selectedProduct.cardStatus))
                    // Only the last four characters are shown. A shorter number is shown whole,
                    // e.g. "12" gives xxxx12.
                    card.cardNumberText.text = "xxxx${selectedProduct.cardNumber.takeLast(4)}"
                    card.balanceText.text = selectedProduct.cardAmount
                    card.balanceUpdateText.text = "Actualizado el ${selectedProduct.lastUpdate}"
                    card.productNameText.text = selectedProduct.cardTitle
                    card.currencyText.text = selectedProduct.currency
                }
            }
        }
    }
}

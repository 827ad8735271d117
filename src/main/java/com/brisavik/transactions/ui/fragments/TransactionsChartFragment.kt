/*
 * Shows a pie chart of transactions from a view model shared with the host activity, and on a
 * slice tap shows a short balloon with that slice's merchant label and amount. onCreateView
 * inflates the layout, sets the filter state and starts observing the selected product. Each
 * onResume asks the view model to build chart data, styles the chart and adds observers that pass
 * each new value to a fresh TransactionsChartUpdater with a different number. onPause removes
 * those observers again so that the next resume does not stack duplicates.
 */
package com.brisavik.transactions.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jalsadex.views.currency.Currency
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.repository.currentLocale
import com.brisavik.repository.isAltValidCountry
import com.brisavik.repository.isValidCountry
import com.brisavik.transactions.databinding.JalsadexFragmentTransactionsChartLayoutBinding
import com.brisavik.transactions.mappers.ChartTransactions
import com.brisavik.transactions.viewmodel.TransactionsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TransactionsChartFragment : Hilt_TransactionsChartFragment(), OnChartValueSelectedListener {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: JalsadexFragmentTransactionsChartLayoutBinding
    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity
     * and outlives this fragment.
     */
    val sharedViewModel: TransactionsSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = JalsadexFragmentTransactionsChartLayoutBinding.inflate(layoutInflater)
        // Runs on every view creation and overwrites whatever filter state was set before.
        sharedViewModel.filterState.value = "Resumen"
        // Tied to the view lifecycle, so it stops when the view is destroyed; each emission builds
        // a new updater with this fragment and 3 and invokes it with the value.
        sharedViewModel.selectedProduct.observe(viewLifecycleOwner) { TransactionsChartUpdater(this, 3)(it) }
        return binding.root
    }


    companion object {}

    override fun onResume() {
        super.onResume()
        // The observers below are registered after this request; LiveData still hands the latest
        // value to each new active observer.
        sharedViewModel.buildChartData()

        binding.transactionPiechart.apply {
            setHoleRadius(70f)
            setDrawHoleEnabled(true)
            setBackgroundColor(ContextCompat.getColor(requireContext(), com.jalsadex.ui.R.color.white))
            setHoleColor(ContextCompat.getColor(requireContext(), com.jalsadex.ui.R.color.white))
            setUsePercentValues(false)
            setDrawEntryLabels(true)
            // Labels are kept enabled but drawn at zero size in a transparent colour, so no slice
            // text is visible.
            setEntryLabelTextSize(0f)
            setEntryLabelColor(Color.TRANSPARENT)
            setCenterTextSize(24f)
            isRotationEnabled = false
            description.isEnabled = false
            // Slice taps are routed to onValueSelected below.
            setOnChartValueSelectedListener(this@TransactionsChartFragment)

            // Hide the legend: clear every entry and its form
            legend.apply {
                // Changes the existing legend entries in place.
                val labels = entries.mapIndexed { index, entry ->
                    entry.label = ""
                    entry.form = Legend.LegendForm.NONE
                }
                form = Legend.LegendForm.NONE
            }
        }

        // Uses the fragment itself as owner rather than the view lifecycle, which is why onPause
        // removes it explicitly.
        sharedViewModel.chartData.observe(this) { TransactionsChartUpdater(this, 0)(it) }

        // Two observers are added on this LiveData, so each emission runs an updater with 1 and
        // another with 2.
        sharedViewModel.filteredTransactions.observe(this) { TransactionsChartUpdater(this, 1)(it) }

        sharedViewModel.activeFilters.observe(viewLifecycleOwner) {
            // A null or empty list leaves the center label as it is.
            if (it.isNullOrEmpty()) return@observe
            // Only more than one active filter changes the text; a single filter leaves it as it
            // was.
            if (it.size > 1) binding.labelCenter.text =
                "Total"
        }

        sharedViewModel.filteredTransactions.observe(this) { TransactionsChartUpdater(this, 2)(it) }

        // simpleName can be null for anonymous classes, which the empty-string fallback covers.
        val name = TransactionsChartFragment::class.simpleName
        EventRegistrationSingleton.logScreenView(
            "Transactions Graph Screen",
            name ?: "",
        )
        // Each resume therefore logs two screen views.
        EventRegistrationSingleton.logScreenView(
            "movements-sum",
            "movements-sum",
        )
    }

    override fun onPause() {
        // Observers added in onResume are removed here and added again on the next resume.
        sharedViewModel.chartData.removeObservers(this)
        sharedViewModel.filteredTransactions.removeObservers(this)
        // viewLifecycleOwner is still valid during onPause, so this removal does not throw.
        sharedViewModel.activeFilters.removeObservers(viewLifecycleOwner)
        super.onPause()
    }

    override fun onNothingSelected() {
    }

    /**
     * The entry must be a non-null PieEntry; any other value fails the cast.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val entry = e as PieEntry
        // Slices with no data attached show no balloon.
        if (entry.data != null) {
            var label = ""
            var amount: String

            // Any data that is not OtherTransactions is cast to ChartTransaction, so a third type
            // would throw ClassCastException.
            when (entry.data) {
                is ChartTransactions.OtherTransactions -> {
                    (entry.data as ChartTransactions.OtherTransactions).let { others ->
                        label = ""
                        // Names are joined with a trailing separator, e.g. ["A", "B"] gives "A - B
                        // - ".
                        others.merchantsName.forEach {
                            label += it + " - "
                        }
                        amount = try {
                            // Valid countries get zero decimals in the current locale; all others
                            // get two decimals in Locale.US, both with the "usd" code.
                            if (isValidCountry() || isAltValidCountry()) {

                                Currency.formatCurrency(
                                    others.accumulatedAmount.toDouble(),
                                    "usd",
                                    0,
                                    currentLocale()
                                )
                            } else {

                                Currency.formatCurrency(
                                    others.accumulatedAmount.toDouble(),
                                    "usd",
                                    2,
                                    Locale.US
                                )
                            }
                        } catch (ex : Exception) {
                            // Any failure in conversion or formatting falls back to the raw amount
                            // text.
                            others.accumulatedAmount.toString()
                        }
                    }
                }
                else -> {
                    (entry.data as ChartTransactions.ChartTransaction).let { other ->
                        label = other.merchantName
                        amount = try {
                            if (isValidCountry() || isAltValidCountry()) {

                                Currency.formatCurrency(
                                    other.accumulatedAmount.toDouble(),
                                    "usd",
                                    0,
                                    currentLocale()
                                )
                            } else {

                                Currency.formatCurrency(
                                    other.accumulatedAmount.toDouble(),
                                    "usd",
                                    2,
                                    Locale.US
                                )
                            }
                        } catch (ex: Exception) {
                            other.accumulatedAmount.toString()
                        }
                    }
                }
            }
            // The text is label, space, amount with every "Regalo" removed, e.g. "Regalo Shop" and
            // "$5" give " Shop $5"; the balloon closes on its own after 2500 ms and follows the
            // activity's lifecycle.
            Balloon.Builder(requireActivity())
                .setAutoDismissDuration(2500)
                .setHeight(Int.MIN_VALUE)
                .setText(("${label} ${amount}").replace("Regalo", ""))
                .setMarginRight(23)
                .setMarginTop(6)
                .setWidth(300)
                .setTextColorResource(com.jalsadex.views.R.color.ui_primary_white)
                .setTextSize(12f)
                .setArrowSize(0)
                .setPadding(12)
                .setCornerRadius(8f)
                .setTextGravity(Gravity.START)
                .setBackgroundColorResource(com.jalsadex.views.R.color.text_secondary_rb)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setLifecycleOwner(requireActivity())
                .build()
                .also {
                    // Anchored below the center label rather than at the tapped slice.
                    it.showAlignBottom(binding.labelCenter)
                }
        }
    }

}

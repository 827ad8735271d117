/*
 * Turns taps on the transactions filter screen into shared view model changes, with one listener
 * per button chosen by its action code. Applying gathers the checked type boxes and the search
 * text into a list, publishes it to activeFilters, logs a movements_filter analytics event, and
 * then closes the screen, refetching first when a date selection exists. Clearing resets the
 * pending month to today's year and month, empties the filters and refetches. The date action
 * opens a month picker seeded from the pending year and month and passes the chosen value to a
 * SwitchingCallback.
 */
package com.brisavik.transactions.ui.fragments

import android.view.View
import androidx.core.view.isVisible
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.brisavik.consumers.analytics.events.MovementsEventRegistration
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.isValidCountry
import com.brisavik.transactions.model.FilterTransaction
import com.brisavik.transactions.model.FilterTransactionType
import com.brisavik.uiComponents.customViews.form.MonthPicker
import com.brisavik.uiComponents.customViews.form.MonthPickerDialog
import java.util.Calendar

// action: 0 applies the filters, 1 clears them, anything else opens the month picker
class FilterClickListener(
    private val fragment: TransactionsFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> applyFilters()
            1 -> clearFilters()
            else -> showDateFilterPickerPopup()
        }
    }

    /**
     * Each checked box adds its label as a CHECK filter, so with no boxes checked and blank search
     * text the published list is empty.
     */
    private fun applyFilters() {
        val filters = arrayListOf<FilterTransaction>()
        fragment.binding.checkBoxLoad.let {
            if (it.checked) filters.add(FilterTransaction(it.label, FilterTransactionType.CHECK))
        }
        fragment.binding.checkBoxPurchase.let {
            if (it.checked) filters.add(FilterTransaction(it.label, FilterTransactionType.CHECK))
        }
        fragment.binding.checkBoxTransfer.let {
            if (it.checked) filters.add(FilterTransaction(it.label, FilterTransactionType.CHECK))
        }
        if (fragment.binding.searchInput.value.isNotBlank()) {
            // The search text is lowercased only for this filter entry, while the analytics event
            // and the applyFilters call below receive it as typed.
            filters.add(FilterTransaction(fragment.binding.searchInput.value.lowercase(), FilterTransactionType.TEXT))
        }
        // The advance, commission and reverse boxes count only when isValidCountry() is true, and
        // otherwise their state is ignored even when checked.
        if (isValidCountry()) {
            fragment.binding.checkBoxAdvance.let {
                if (it.checked) filters.add(FilterTransaction(it.label, FilterTransactionType.CHECK))
            }
            fragment.binding.checkBoxCommission.let {
                if (it.checked) filters.add(FilterTransaction(it.label, FilterTransactionType.CHECK))
            }
            fragment.binding.checkBoxReverse.let {
                if (it.checked) filters.add(FilterTransaction(it.label, FilterTransactionType.CHECK))
            }
        }
        fragment.sharedViewModel.activeFilters.value = filters
        val filterAnalytics = filters.toString()
        // When no month is selected this becomes the string "null".
        val dateMonthAnalytics = fragment.sharedViewModel.selectedMonth?.time.toString()
        val textAnalytics = fragment.binding.searchInput.value.ifBlank { "N/A" }

        Firebase.analytics.logEvent("movements_filter") {
            param("product_type", MovementsEventRegistration.cachedValue)
            param("movement_type", filterAnalytics)
            param("searched_terms_filters", textAnalytics)
            param("date", dateMonthAnalytics)
        }
        fragment.sharedViewModel.applyFilters(fragment.binding.searchInput.value)
        // When a date was chosen, both lists are emptied before the refetch, and the last argument
        // is true only while the date container is hidden.
        if(fragment.hasSelection){
            fragment.sharedViewModel.dailyTransactions.value = arrayListOf()
            fragment.sharedViewModel.filteredTransactions.value = arrayListOf()
            fragment.sharedViewModel.fetchTransactions(JalsadexConnectHelper.getInstance(fragment.requireContext()), fragment.requireContext(), !fragment.binding.dateContainer.isVisible)
        }
        // Closes the filter screen after every apply, whatever was selected.
        fragment.requireActivity().onBackPressed()
    }

    private fun clearFilters() {
        fragment.hasSelection = false

        fragment.sharedViewModel.selectedMonth = null
        val calendar = Calendar.getInstance()
        fragment.sharedViewModel.selectedMonth = null
        // pendingSelection holds the year and pendingDateRange a month counted from 1;
        // Calendar.MONTH counts from 0, so March reads 2 and is stored as 3.
        fragment.sharedViewModel.pendingSelection.value = calendar.get(Calendar.YEAR)
        fragment.sharedViewModel.pendingDateRange.value = calendar.get(Calendar.MONTH) + 1
        fragment.sharedViewModel.activeFilters.value = arrayListOf()
        // Refetches with the flag fixed at true, unlike applyFilters, which takes it from the date
        // container's visibility.
        fragment.sharedViewModel.fetchTransactions(JalsadexConnectHelper.getInstance(fragment.requireContext()), fragment.requireContext(), true)
        fragment.requireActivity().onBackPressed()
    }

    private fun showDateFilterPickerPopup() {
        val calendar : Calendar = Calendar.getInstance()

        // Seeds the picker with the pending year and month and falls back to today's value for
        // whichever is null, for example 2 in February.
        val year = fragment.sharedViewModel.pendingSelection.value ?: calendar.get(Calendar.YEAR)
        val month = fragment.sharedViewModel.pendingDateRange.value ?: (calendar.get(Calendar.MONTH) + 1)

        // 22 selects the month-selection handler of the shared callback
        val callback = SwitchingCallback(22, fragment, calendar)
        val dialog = MonthPickerDialog().apply {
            montPicker = MonthPicker(month, year)
            onMonthSelected = { callback(it) }
        }

        dialog.show(fragment.childFragmentManager, "AlerPickerMonth")

    }
}

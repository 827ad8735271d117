/*
 * Drives the transactions hub screen through an inflated binding: it returns the root view,
 * switches between the empty placeholder and the list, and forwards clicks on the filters, graph
 * and send buttons to lambdas supplied by the caller. inflateBinding must run first, and the
 * caller must assign the adapter and RecyclerView fields before clearTransactions.
 */
package com.brisavik.transactions.jalsadex.providers

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.transactions.adapters.DailyTransactionsAdapter
import com.brisavik.transactions.databinding.JalsadexFragmentTransactionsHubBinding
import com.brisavik.transactions.jalsadex.interfaces.ProvideTransactionsHubFragmentUseCase

class ProvideJalsadexTransactionsHubUseCaseImp: ProvideTransactionsHubFragmentUseCase {

    lateinit var binding: JalsadexFragmentTransactionsHubBinding

    lateinit var transactionsItemAdapter: DailyTransactionsAdapter
    lateinit var transactionsRecyclerView: RecyclerView

    override fun getRootView(): View {
        return binding.root
    }

    fun inflateBinding(inflater: LayoutInflater) {
        binding = JalsadexFragmentTransactionsHubBinding.inflate(inflater)
    }

    /**
     * Swaps the list for the empty placeholder, then empties the adapter's dailyTransactions in
     * place.
     */
    fun clearTransactions() {
        binding.empty.root.show()
        transactionsRecyclerView.hide()

        transactionsItemAdapter.dailyTransactions.run {
            clear()
            addAll(ArrayList())
        }
        // A full refresh makes the adapter redraw after its backing list changed in place.
        transactionsItemAdapter.notifyDataSetChanged()
    }

    fun showFilters() {
        binding.filters.hide()
    }

    /**
     * setOnClickListener keeps one listener, so each bind call replaces any earlier one on that
     * button.
     */
    fun bindFiltersClick(listener: () -> Unit) {
        binding.components.btnFilters.setOnClickListener { listener() }
    }

    fun bindGraphClick(listener: () -> Unit) {
        binding.components.btnGraph.setOnClickListener { listener() }
    }

    fun bindSendClick(listener: () -> Unit) {
        binding.components.btnSend.setOnClickListener { listener() }
    }
}

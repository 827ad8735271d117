/*
 * Lists transactions grouped by day, one row per DailyTransactions item, and each row holds a
 * nested RecyclerView driven by SingleTransactionAdapter. Binding a row hides it when none of its
 * transactions is marked filtered. Otherwise the row is labelled Hoy for today's date or shows the
 * raw authorizationDate, and a new nested adapter is built and filled with that day's
 * transactions. The outer list is public and mutable, so callers can replace its contents and then
 * notify this adapter.
 */
package com.brisavik.transactions.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.transactions.R
import com.brisavik.transactions.mappers.DailyTransactions
import java.util.Calendar
import java.util.Locale

class DailyTransactionsAdapter(
    val dailyTransactions: ArrayList<DailyTransactions>,
    private val currentLocale: Locale
) : RecyclerView.Adapter<DailyTransactionsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dayTextView: TextView = view.findViewById(R.id.day)
        val singleTransactionsList: RecyclerView = view.findViewById(R.id.single_transactions_list)
        val containerView: View = view.findViewById(R.id.plx_daily_transaction_container)
    }

    override fun getItemCount() = dailyTransactions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            // The day is shown only if at least one of its transactions has filtered set. A day
            // with no transactions is hidden as well.
            if (!dailyTransactions[position].transactions.any { it.filtered }) {
                containerView.visibility = View.GONE
                return
            }

            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, which is why 1 is added. None of the three fields is
            // zero-padded.
            val todayDate =
                "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]}"
            // Zeros are stripped so padded and unpadded dates compare equal
            val cleanDate = todayDate.replace("0", "")
            val transactionDate = dailyTransactions[position].authorizationDate.replace("0", "")

            if (cleanDate == transactionDate) {
                dayTextView.text = "Hoy"
            } else {
                dayTextView.text = dailyTransactions[position].authorizationDate
            }

            singleTransactionsList.apply {
                val transactionsLayoutManager = LinearLayoutManager(context)
                // Each bind creates a fresh adapter, layout manager and view pool, so nested rows
                // are never shared between days. Prefetch is sized to the whole day's transaction
                // count.
                val transactionsAdapter = SingleTransactionAdapter(ArrayList(), currentLocale)
                transactionsLayoutManager.initialPrefetchItemCount =
                    dailyTransactions[position].transactions.size
                adapter = transactionsAdapter
                layoutManager = transactionsLayoutManager
                setRecycledViewPool(RecyclerView.RecycledViewPool())
                transactionsAdapter.transactions.apply {
                    clear()
                    // Every transaction of the day is handed over, including those not marked
                    // filtered.
                    addAll(dailyTransactions[position].transactions)
                }
                transactionsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
        : ViewHolder = ViewHolder(LayoutInflater.from(
        parent.context).inflate(R.layout.jalsadex_daily_transaction_item_layout, parent, false)
    )

}

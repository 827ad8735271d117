/*
 * Accumulates transactions into per-merchant chart entries by mutating the list inside the
 * LiveData's current value, without posting a new value. The LiveData must already hold a value
 * before any call, or the non-null assertions throw.
 */
package com.brisavik.transactions.mappers

import androidx.lifecycle.MutableLiveData
import com.brisavik.repository.mapper.Mapper

class ChartTransitionsMapper : Mapper<List<DailyTransactions>, ChartTransactions> {

    val chartTransactionsLiveData = MutableLiveData<ChartTransactions>()

    // Adds the amount to the entry of the same merchant, or appends a new entry if there is none.
    fun addTransaction(transaction: DailyTransactions.SingleTransaction) {
        // New entries start at zero percent and shown; percentages and totalAmount stay unchanged
        // here.
        val newTransaction = ChartTransactions.ChartTransaction(
            0f,
            transaction.merchantNameAddress,
            transaction.transactionAmount,
            true
        )
        if (chartTransactionsLiveData.value!!.transactions.isEmpty())
            chartTransactionsLiveData.value!!.transactions.add(newTransaction)
        else {
            var contained = false
            // Every matching entry grows, e.g. A=10 plus 5 for A gives 15; 3 for B matches none
            // and is appended.
            chartTransactionsLiveData.value!!.transactions.map {
                if (it.merchantName == transaction.merchantNameAddress) {
                    it.accumulatedAmount += transaction.transactionAmount
                    contained = true
                }
            }
            if (!contained)
                chartTransactionsLiveData.value!!.transactions.add(newTransaction)
        }
    }
}

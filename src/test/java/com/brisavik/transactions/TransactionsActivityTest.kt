package com.brisavik.transactions

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.brisavik.transactions.mappers.DailyTransactions
import com.brisavik.transactions.model.FilterTransaction
import com.brisavik.transactions.model.FilterTransactionType
import com.brisavik.transactions.ui.TransactionsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransactionsActivityTest {

    private fun movement(code: String, merchant: String) = DailyTransactions.SingleTransaction(
        filtered = true, description = "", hour = "10:15", authorizationDate = "2024-05-03T10:15:00",
        merchantNameAddress = merchant, reversalFlag = "", transactionAmount = 12.5f, transactionCode = code,
        transactionCurrency = "USD", transactionExponent = 2, transactionReference = "r-$code",
        transactionSign = if (code == "Load") "C" else "D", transactionType = "", uniqueTransactionId = "u-$code"
    )

    /** Opened the way the products screen opens it: the card's extras fill the header, and a type filter keeps its movements. */
    @Test
    fun movementsShowTheCardAndKeepTheFilteredType() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TransactionsActivity::class.java)
            .putExtra("card-id", "card-1")
            .putExtra("card-number", "4111222233334444")
            .putExtra("card-title", "Tarjeta Regalo")
            .putExtra("card-status", "A")
            .putExtra("card-amount", "$ 120.00")
            .putExtra("currency", "USD")
        val activity = Robolectric.buildActivity(TransactionsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("xxxx4444", activity.findViewById<TextView>(R.id.textViewCardNumber).text.toString())
        assertEquals("Activa", activity.findViewById<TextView>(R.id.textViewStatus).text.toString())

        val viewModel = activity.sharedViewModel
        viewModel.dailyTransactions.value = listOf(
            DailyTransactions("2024-5-3", arrayListOf(movement("Purchase", "SHOP ONE"), movement("Load", "PAYROLL")))
        )
        viewModel.activeFilters.value = arrayListOf(FilterTransaction("Consumo", FilterTransactionType.CHECK))
        viewModel.applyFilters(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Purchase"), viewModel.filteredTransactions.value!!.flatMap { it.transactions }.map { it.transactionCode })
    }
}

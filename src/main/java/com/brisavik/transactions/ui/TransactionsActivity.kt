/*
 * Sets up the transactions screen. It inflates the binding and copies the product from the
 * launching intent into the shared view model. It seeds the month and year filter and starts the
 * fetch. Errors, title changes and loading state are then routed to TransactionsObserverAction,
 * which reads the binding.
 */
package com.brisavik.transactions.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.transactions.databinding.ActivityTransactionsBinding
import com.brisavik.transactions.mappers.ProductMapper
import com.brisavik.transactions.viewmodel.TransactionsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class TransactionsActivity : Hilt_TransactionsActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreate before any observer is registered, because TransactionsObserverAction
     * reads it from outside this class.
     */
    lateinit var binding: ActivityTransactionsBinding

    val sharedViewModel: TransactionsSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionsBinding.inflate(layoutInflater)

        //Se carga los valores del producto
        @Suppress("DEPRECATION")
        intent.extras?.let { data ->
            sharedViewModel.selectedProduct.value = ProductMapper(
                cardId = data.getString("card-id", ""),
                cardStatus = data.getString("card-status", ""),
                cardAmount = data.getString("card-amount", ""),
                amount = data.getDouble("amount", 0.0),
                cardNumber = data.getString("card-number", ""),
                cardTitle = data.getString("card-title", ""),
                lastUpdate = data.getString("last-update", ""),
                currency = data.getString("currency", ""),
                filterDate = data.getBoolean("filterDate", false)
            )
            val filterDataByProduct = data.getBoolean("filterDate", false)
        }

        setContentView(binding.root)

        //Se asigna la acción del botón de navegación de la barra superior
        binding.jalsadexAppBar.back.setOnClickListener {
            // Going through the dispatcher lets registered back callbacks handle the press first.
            this.onBackPressedDispatcher.onBackPressed()
        }

        //Se carga el valor del mes y año actualmente seleccionado
        sharedViewModel.pendingSelection.value = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar months start at zero, so adding one stores 1 for January through 12 for
        // December.
        sharedViewModel.pendingDateRange.value = Calendar.getInstance().get(Calendar.MONTH) + 1
        val ninjaStyleSingleDate: DateFormat = SimpleDateFormat("MMMM")
        // Combines the month name produced by the format above with the year stored just before,
        // giving "<month> - <year>".
        sharedViewModel.pendingFilters.value =
            "${ninjaStyleSingleDate.format(Calendar.getInstance().time)} - ${sharedViewModel.pendingSelection.value}"

        // Se inicializan los filtros activos y los observadores
        sharedViewModel.activeFilters.value = arrayListOf()
        // Mode 0 handles errors, 1 the app bar title, and 2 the loading indicator.
        sharedViewModel.errorResponse.observe(this) { TransactionsObserverAction(0, this)(it) }
        sharedViewModel.filterState.observe(this) { TransactionsObserverAction(1, this)(it) }
        sharedViewModel.fetchTransactions(JalsadexConnectHelper.getInstance(this), this, true)
        // LiveData hands the latest value to this observer once the activity is started, so
        // registering it after the fetch call still shows the current loading state.
        sharedViewModel.loading.observe(this) { TransactionsObserverAction(2, this)(it) }

        PushNotificationsTelnoTecHelper.trackEvent("WP_CLICK_TRANSACTION_HISTORY")
        binding.jalsadexAppBar.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            "movements",
            "movements"
        )
    }

}

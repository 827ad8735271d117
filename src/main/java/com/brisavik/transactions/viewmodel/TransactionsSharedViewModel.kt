/*
 * Holds the transaction screens' state as LiveData, and loads, groups, filters and charts card
 * transactions. fetchTransactions fixes a date range, gets an access token and fetches on the IO
 * dispatcher. It then groups the result by day into dailyTransactions and copies that into
 * filteredTransactions, reapplying activeFilters when any are set. applyFilters narrows
 * dailyTransactions into filteredTransactions. buildChartData reads filteredTransactions to
 * publish chartData, so it reflects only a fetch or filter that ran before it. sendTransactions
 * hands email sending to SendTransactionsConnectCallback, which writes loading, sendSuccess and
 * sendFailure back here.
 */
package com.brisavik.transactions.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.jalsadex.views.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.model.responses.SPLErrorResponse
import com.brisavik.repository.transactions.data.model.request.TransactionRequest
import com.brisavik.repository.transactions.data.model.request.TransactionsListEmail
import com.brisavik.repository.transactions.domain.usecase.GetTransactionsUseCase
import com.brisavik.repository.transactions.domain.usecase.SendTransactionsUseCase
import com.brisavik.transactions.mappers.ChartTransactions
import com.brisavik.transactions.mappers.ChartTransitionsMapper
import com.brisavik.transactions.mappers.DailyTransactions
import com.brisavik.transactions.mappers.DailyTransactionsMapper
import com.brisavik.transactions.mappers.ProductMapper
import com.brisavik.transactions.model.FilterTransaction
import com.brisavik.transactions.model.FilterTransactionType
import com.brisavik.transactions.usecases.ConvertFilterToSPLCodeUseCase
import com.brisavik.transactions.usecases.DateFilterUseCase
import com.brisavik.transactions.usecases.ValidateTransactionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Injected by Hilt. sendTransactionsUseCase is public because SendTransactionsConnectCallback
 * reaches its repository through this view model.
 */
@HiltViewModel
class TransactionsSharedViewModel @Inject constructor(
    private val getTransactionsUseCase: GetTransactionsUseCase,
    val sendTransactionsUseCase: SendTransactionsUseCase,
    private val validateTransactionsUseCase: ValidateTransactionsUseCase
) : ViewModel() {

    /**
     * Published only by buildChartData.
     */
    val chartData = MutableLiveData<ChartTransactions>()
    val filterState = MutableLiveData<String>()
    val sendFailure = MutableLiveData<Boolean>()
    val sendSuccess = MutableLiveData<Boolean>()
    val pendingFilters = MutableLiveData<String>()
    val pendingDateRange = MutableLiveData<Int>()
    val pendingSelection = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    val itemSelected = MutableLiveData<Boolean>()
    val errorResponse = MutableLiveData<ErrorResponseServer>()
    /**
     * Day groups from the last successful fetch, unfiltered. A fetch error leaves the previous
     * value in place.
     */
    val dailyTransactions = MutableLiveData<List<DailyTransactions>?>()
    /**
     * What the list and chart show. Without filters it is the same list as dailyTransactions, with
     * filters a narrowed copy, and after a fetch error an empty list.
     */
    val filteredTransactions = MutableLiveData<List<DailyTransactions>?>()
    val activeFilters = MutableLiveData<ArrayList<FilterTransaction>?>()
    val selectedProduct = MutableLiveData<ProductMapper>()
    val endDate = MutableLiveData<String>()
    val startDate = MutableLiveData<String>()
    /**
     * When set to a month other than the current one, fetchTransactions requests that whole month
     * instead of the date filter's calendar month.
     */
    var selectedMonth: Calendar? = null
    /**
     * Recorded by fetchTransactions. When true, the request is sent with empty dates.
     */
    var allDatesSelected = false
    private val dateFilterUseCase = DateFilterUseCase()
    private val dailyTransactionsMapper: DailyTransactionsMapper = DailyTransactionsMapper()
    /**
     * Its chartTransactionsLiveData is reused and reset on each buildChartData call.
     */
    private val chartTransactionsMapper: ChartTransitionsMapper = ChartTransitionsMapper()

    /**
     * targetTab is not read. A day is kept only if at least one of its transactions matches, and
     * it is rebuilt with just the matching transactions.
     */
    fun applyFilters(targetTab: String?) {
        // Filtering runs when there are active filters. Otherwise the
        // filtered list points at the same list as dailyTransactions.
        if (!activeFilters.value.isNullOrEmpty()) {
            val filtered = ArrayList<DailyTransactions>()
            dailyTransactions.value?.forEach { day ->
                val filters = activeFilters.value!!
                // Check filters match the transaction code, text filters the merchant
                val checkFilters = filters.filter { it.type == FilterTransactionType.CHECK }
                val textFilters = filters.filter { it.type == FilterTransactionType.TEXT }
                val filteredTransactions = ArrayList<DailyTransactions.SingleTransaction>()
                if (checkFilters.isNotEmpty() && textFilters.isEmpty()) {
                    // Check filter names are turned into transaction codes by
                    // ConvertFilterToSPLCodeUseCase. A transaction passes if its code equals any
                    // of them.
                    val matches = day.transactions.filter { transaction ->
                        checkFilters.any { filter ->
                            transaction.transactionCode == ConvertFilterToSPLCodeUseCase.toSplCode(filter.name)
                        }
                    }
                    if (matches.isNotEmpty()) {
                        filteredTransactions.addAll(matches)
                    }
                }
                if (checkFilters.isEmpty() && textFilters.isNotEmpty()) {
                    // Case-insensitive substring match of merchantNameAddress against any text
                    // filter.
                    val matches = day.transactions.filter { transaction ->
                        textFilters.any { filter ->
                            transaction.merchantNameAddress.uppercase().contains(filter.name.uppercase())
                        }
                    }
                    if (matches.isNotEmpty()) {
                        filteredTransactions.addAll(matches)
                    }
                }
                if (checkFilters.isNotEmpty() && textFilters.isNotEmpty()) {
                    // Any text filter is combined with each check filter
                    val matches = day.transactions.filter { transaction ->
                        checkFilters.any { filter ->
                            textFilters.any { textFilter ->
                                transaction.merchantNameAddress.uppercase()
                                    .contains(textFilter.name.uppercase())
                            } &&
                                transaction.transactionCode == ConvertFilterToSPLCodeUseCase.toSplCode(filter.name)
                        }
                    }
                    if (matches.isNotEmpty()) {
                        filteredTransactions.addAll(matches)
                    }
                }
                if (filteredTransactions.isNotEmpty()) {
                    filtered.add(DailyTransactions(day.authorizationDate, filteredTransactions))
                }
            }
            // Replaces filteredTransactions with a new list; dailyTransactions is not changed.
            filteredTransactions.value = filtered
        } else {
            filteredTransactions.value = dailyTransactions.value
        }
    }

    /**
     * Sets startDate and endDate synchronously through a local callback, before the token request
     * in fetchTransactions reads them.
     */
    private fun applyNoFilters() {
        val callback = object : DateFilterUseCase.DateFilterCallback {
            override fun onDatesSelected(startDateValue: String, endDateValue: String) {
                startDate.value = startDateValue!!
                endDate.value = endDateValue!!
            }
        }
        // Whole month of the filter's calendar
        val calendar = dateFilterUseCase.calendar
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Calendar months are zero-based, so one is added, and no zero padding is applied: month
        // index 2 with 31 days gives "YYYY-3-01" and "YYYY-3-31".
        callback.onDatesSelected(
            "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-01",
            "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-$lastDay"
        )
    }

    /**
     * Dates are settled first, on the calling thread, so the coroutine below reads them. loading
     * stays true until a result or a token error arrives.
     */
    fun fetchTransactions(
        connect: JalsadexConnectHelper,
        context: Context,
        isAllSelected: Boolean
    ) {
        allDatesSelected = isAllSelected
        loading.value = true
        if (isAllSelected) {
            // Empty dates make the parse below throw, so the request goes out with two empty
            // dates.
            startDate.value = ""
            endDate.value = ""
        } else {
            val currentCalendar = Calendar.getInstance()
            // Compares month and year with today. A null selectedMonth or the current month falls
            // back to applyNoFilters.
            selectedMonth?.let { month ->
                if ((month.get(Calendar.MONTH) + 1) != (currentCalendar.get(Calendar.MONTH) + 1) ||
                    month.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                ) {
                    val callback = object : DateFilterUseCase.DateFilterCallback {
                        override fun onDatesSelected(startDateValue: String, endDateValue: String) {
                            startDate.value = startDateValue!!
                            endDate.value = endDateValue!!
                        }
                    }
                    val lastDay = month.getActualMaximum(Calendar.DAY_OF_MONTH)
                    callback.onDatesSelected(
                        "${month.get(Calendar.YEAR)}-${month.get(Calendar.MONTH) + 1}-01",
                        "${month.get(Calendar.YEAR)}-${month.get(Calendar.MONTH) + 1}-$lastDay"
                    )
                } else {
                    applyNoFilters()
                }
            } ?: applyNoFilters()
        }
        // The fetch runs in viewModelScope, so it is cancelled along with the view model.
        connect.getValidAccessToken(object : ConnectCallback {
            // A token error only clears loading; no errorResponse is published.
            override fun onConnectError(code: String?, message: String?) {
                loading.value = false
            }

            override fun onConnectSuccess(sessionToken: String?) {
                viewModelScope.launch {
                    // The surname read, the range ordering and the network call run on the IO
                    // dispatcher. The LiveData writes below happen after returning to the scope's
                    // main dispatcher.
                    when (val resultStart = withContext(Dispatchers.IO) {
                        val surname = BrisavikUserPreferences(context).getSurname()
                        val cardId = selectedProduct.value?.cardId
                        val start = startDate.value
                        val end = endDate.value
                        // The request takes the earlier date first
                        val dateRange: Pair<String?, String?> = if (start != null && end != null) {
                            try {
                                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                val endParsed = format.parse(end)
                                val startParsed = format.parse(start)
                                if (endParsed != null && startParsed != null) {
                                    // If end is an earlier instant than start, the pair is swapped
                                    // so the earlier date is sent first. Equal dates keep their
                                    // order.
                                    if (endParsed.time.toDuration(DurationUnit.MILLISECONDS) <
                                        startParsed.time.toDuration(DurationUnit.MILLISECONDS)
                                    ) {
                                        Pair(end, start)
                                    } else {
                                        Pair(start, end)
                                    }
                                } else {
                                    Pair(start, end)
                                }
                            } catch (e: Exception) {
                                // A string that does not parse, such as an empty one, is sent
                                // unchanged.
                                Pair(start, end)
                            }
                        } else {
                            Pair(start, end)
                        }
                        // cardId falls back to empty when no product is selected. "COL" is sent as
                        // given.
                        getTransactionsUseCase.repository.getTransactions(
                            sessionToken.orEmpty(),
                            surname,
                            TransactionRequest(cardId.orEmpty(), "COL", dateRange.first.orEmpty(), dateRange.second.orEmpty())
                        )
                    }) {
                        is Result.Success -> {
                            loading.value = false
                            if (resultStart.value.transactions.isNotEmpty()) {
                                val mapped = ArrayList<DailyTransactions>()
                                // The day key is the text before "T". A blank authorizationDate
                                // falls back to transactionDateTime, and a transaction with
                                // neither gets a null key that filterKeys drops.
                                try {
                                    // Group by day: authorization date, else transaction date
                                    resultStart.value.transactions
                                        .groupBy { transaction ->
                                            transaction.transaction.authorizationDate
                                                ?.takeIf { it.isNotBlank() }
                                                ?.split("T")?.get(0)
                                                ?: transaction.transaction.transactionDateTime
                                                    ?.takeIf { it.isNotEmpty() }
                                                    ?.split("T")?.get(0)
                                        }
                                        .filterKeys { it != null }
                                        .forEach { entry ->
                                            val singleTransactions =
                                                ArrayList<DailyTransactions.SingleTransaction>()
                                            // After filterKeys, entry.key is never null here, so
                                            // every transaction in the group is mapped.
                                            entry.value.map { transaction ->
                                                entry.key?.let {
                                                    singleTransactions.add(
                                                        DailyTransactionsMapper.toSingleTransaction(
                                                            transaction.transaction
                                                        )
                                                    )
                                                }
                                            }
                                            entry.key?.let { date ->
                                                mapped.add(DailyTransactions(date, singleTransactions))
                                            }
                                        }
                                } catch (e: Exception) {
                                    // A mapping failure keeps the days already added and drops the
                                    // rest.
                                    Log.e("DailyTransactionsMapper", "error : ${e.message ?: ""}")
                                }
                                dailyTransactions.value = mapped
                            } else {
                                dailyTransactions.value = ArrayList()
                            }
                            // Filters are reapplied so that a refresh keeps the user's active
                            // filters.
                            filteredTransactions.value = dailyTransactions.value
                            if (activeFilters.value?.size?.let { count -> count > 0 } == true) {
                                applyFilters(null)
                            }
                        }

                        is Result.Error -> {
                            // Only a ClientError carrying an SPLErrorResponse yields its code,
                            // process and section. Any other error, or a body of another type,
                            // publishes an ErrorResponseServer with three empty strings.
                            if (resultStart.value is Failure.ClientError<*>) {
                                try {
                                    val errorBody =
                                        resultStart.value as Failure.ClientError<*>
                                    val errorResult =
                                        errorBody.value as SPLErrorResponse

                                    val code = errorResult.codigo ?: ""
                                    val process = errorResult.proceso ?: ""
                                    val section = errorResult.seccion ?: ""
                                    errorResponse.value =
                                        ErrorResponseServer(code, process, section)

                                } catch (e: Exception) {
                                    errorResponse.value =
                                        ErrorResponseServer("", "", "")
                                }
                            } else {
                                errorResponse.value =
                                    ErrorResponseServer("", "", "")
                            }
                            // The visible list is cleared, while dailyTransactions keeps the
                            // previous fetch.
                            filteredTransactions.value = ArrayList()
                            loading.value = false
                        }

                        else -> loading.value = false
                    }
                }
            }
        })
    }

    /**
     * surnameEmail becomes the callback's second token argument to the repository. loading is not
     * set here.
     */
    fun sendTransactions(connect: JalsadexConnectHelper, surnameEmail: String, body: TransactionsListEmail) {
        connect.getValidAccessToken(SendTransactionsConnectCallback(this, surnameEmail, body))
    }

    /**
     * Does nothing when filteredTransactions is null. It must run after a fetch or applyFilters to
     * chart current data.
     */
    fun buildChartData() {
        if (filteredTransactions.value != null) {
            val transactions = filteredTransactions.value!!
            val chart = chartTransactionsMapper.chartTransactionsLiveData
            var total = 0f
            // Resets the shared chart before accumulating, so a repeated call does not add onto a
            // previous total.
            chart.value = ChartTransactions(
                0f,
                ArrayList(),
                ChartTransactions.OtherTransactions(0f, "", 0f, ArrayList())
            )
            // Loads and refunds are left out of the chart
            transactions.map { day ->
                try {
                    // Only transactions marked filtered are counted. An exception inside one day
                    // skips the rest of that day.
                    day.transactions.map { transaction ->
                        if (transaction.filtered &&
                            transaction.transactionCode != "Load" &&
                            transaction.transactionCode != "Refund"
                        ) {
                            chartTransactionsMapper.addTransaction(transaction)
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // total is the sum of accumulatedAmount over the chart's entries after the mapper has
            // added them.
            chart.value?.transactions?.map { transaction ->
                total += transaction.accumulatedAmount
            }
            chart.value?.totalAmount = total
            // Entries of at most 10 percent are grouped under "other"
            chart.value?.transactions?.map { transaction ->
                transaction.percentage =
                    transaction.accumulatedAmount / chart.value!!.totalAmount * 100
                // For example, amounts 80, 15 and 5 give 80, 15 and 5 percent. The 5 percent entry
                // is hidden, and its amount, merchant name and share are added to other.
                if (transaction.percentage <= 10f) {
                    transaction.show = false
                    val other = chart.value?.other!!
                    other.accumulatedAmount += transaction.accumulatedAmount
                    other.merchantsName.add(transaction.merchantName)
                    other.percentage += transaction.percentage
                }
            }
            // Published even when every entry has been moved under other.
            chartData.value = chart.value!!
        }
    }

    companion object {
        /**
         * Lives in the companion, so a single instance is shared by every view model instance in
         * the process.
         */
        val sharedTransactionsData = MutableLiveData<DailyTransactions.SingleTransaction>()

        /**
         * Maps the transaction codes also checked in buildChartData to description strings. Any
         * other code gets the purchase description.
         */
        fun getTransactionDescriptionRes(transactionCode: String): Int {
            return when (transactionCode) {
                "Refund" ->  R.string.movements_refund_desc
                "Fee" ->  R.string.movements_fee_desc
                "Load" ->  R.string.movements_load_desc
                "Transfer" ->  R.string.movements_transfer_desc
                "Purchase" -> R.string.movements_purchase_desc
                "CashAdvance" -> R.string.movements_advance_desc
                else -> R.string.movements_purchase_desc
            }
        }
    }
}

/*
 * Holds chart data: a running total, per-merchant entries with share, accumulated amount and
 * visibility, and one grouped entry listing the merchants folded together.
 */
package com.brisavik.transactions.mappers

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing these classes.
 */
@Keep
data class ChartTransactions(
    var totalAmount: Float,
    val transactions: ArrayList<ChartTransaction>,
    val other: OtherTransactions
) {

    @Keep
    data class ChartTransaction(
        var percentage: Float,
        val merchantName: String,
        var accumulatedAmount: Float,
        var show: Boolean
    )

    @Keep
    data class OtherTransactions(
        var percentage: Float,
        val tag: String,
        var accumulatedAmount: Float,
        var merchantsName: ArrayList<String>
    )

}

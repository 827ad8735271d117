/*
 * Holds a balance result as a tree of immutable values: a list of per-account balances, each
 * carrying its own list of wallet balances.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep

@Keep
data class BalanceResponse(
    val accountBalances: List<AccountBalance>
) {
    @Keep
    data class AccountBalance(
        val amount: Double,
        val currency: String,
        val exponent: Long,
        val sign: String,
        val uniqueAccountId: String,
        val walletBalanceList: List<WalletBalance>
    ) {
        /**
         * Only balanceUpdateDate has a default (null), so it is the one wallet field a caller or
         * constructor call may omit.
         */
        @Keep
        data class WalletBalance(
            val amount: Double,
            val currency: String,
            val expiringBalancesList: Any,
            val expiryDate: Any,
            val exponent: Int,
            val sign: String,
            val uniqueCardId: String,
            val uniqueWalletId: String,
            val walletType: String,
            val balanceUpdateDate : String? = null
        )
    }
}

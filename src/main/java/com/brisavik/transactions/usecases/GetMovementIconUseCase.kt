/*
 * Picks a design-system drawable resource for a transaction code, such as those produced by
 * ConvertFilterToSPLCodeUseCase.
 */
package com.brisavik.transactions.usecases

import com.design.system.core.R

/**
 * Use case to get the appropriate movement icon based on transaction code.
 */
class GetMovementIconUseCase {
    
    companion object {
        fun getIconResource(transactionCode: String): Int {
            // Transfer and Refund share the exchange icon, and Load shares the money icon with the
            // fallback, so any other code, including an unconverted filter label, also gets the
            // money icon.
            return when (transactionCode) {
                "Purchase" -> R.drawable.plx_ic_sdx_card
                "CashAdvance" -> R.drawable.plx_ic_wallet  
                "Transfer" -> R.drawable.plx_ic_exchange
                "Load" -> R.drawable.plx_ic_money
                "Fee" -> R.drawable.plx_ic_bulk
                "Refund" -> R.drawable.plx_ic_exchange
                else -> R.drawable.plx_ic_money 
            }
        }
    }
}

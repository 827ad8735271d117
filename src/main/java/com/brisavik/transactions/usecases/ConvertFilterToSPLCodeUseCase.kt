/*
 * Maps Spanish filter labels to the English transaction codes that GetMovementIconUseCase matches
 * on.
 */
package com.brisavik.transactions.usecases

/**
 * Use case to convert filter names to SPL codes.
 */
class ConvertFilterToSPLCodeUseCase {
    
    companion object {
        fun toSplCode(filterName: String): String {
            // Matching is exact and case-sensitive, so "Abono" becomes "Load" but "abono" or any
            // unknown label is returned unchanged.
            return when (filterName) {
                "Consumo" -> "Purchase"
                "Transferencia" -> "Transfer"
                "Comisión" -> "Fee"
                "Abono" -> "Load"
                "Reembolso" -> "Refund"
                "Avance" -> "CashAdvance"
                else -> filterName
            }
        }
    }
}

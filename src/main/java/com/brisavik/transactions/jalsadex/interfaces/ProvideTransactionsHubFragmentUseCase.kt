/*
 * Extends the view-provider interface and adds a shared companion helper that turns single-letter
 * status codes into Spanish labels.
 */
package com.brisavik.transactions.jalsadex.interfaces

import com.brisavik.uiComponents.interfaces.ProvideViewInterface

interface ProvideTransactionsHubFragmentUseCase: ProvideViewInterface {

    companion object {

        /**
         * Matching is exact and case-sensitive, so "a" or any unlisted code falls to else and
         * yields "Bloqueada".
         */
        fun toStatusLabel(status: String) : String {
            return when(status) {
                "A" -> "Activa"
                "S", "U" -> "Suspendida"
                "B", "T", "X" -> "Bloqueada"
                "N" -> "No Activada"
                else -> "Bloqueada"
            }
        }
    }
}

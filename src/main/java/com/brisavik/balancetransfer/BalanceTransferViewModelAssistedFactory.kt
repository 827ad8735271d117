/*
 * Assisted-injection entry point: callers pass the activity and transfer values, and Dagger
 * supplies the remaining factory dependencies.
 */
package com.brisavik.balancetransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BalanceTransferViewModelAssistedFactory {
    fun create(
        activity: BalanceTransferActivity,
        cardId: String,
        processorConsumerId: String,
        amount: Double,
    ): BalanceTransferViewModelFactory
}

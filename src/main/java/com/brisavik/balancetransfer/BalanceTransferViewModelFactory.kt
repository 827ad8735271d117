/*
 * Bridges assisted injection and the saved-state view model API. Hilt supplies the application
 * context, use cases and connect helper, and the activity supplies owner, card, consumer and
 * amount. create combines them into a BalanceTransferViewModel.
 */
package com.brisavik.balancetransfer

import android.content.Context
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.brisavik.balancetransfer.domain.usecase.FetchBeneficiaryUseCase
import com.brisavik.balancetransfer.domain.usecase.SendTransferUseCase
import com.brisavik.consumers.auth.JalsadexConnectHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Passing null default args means the saved-state handle starts without intent defaults.
 */
data class BalanceTransferViewModelFactory @AssistedInject constructor(
    @ApplicationContext val context: Context,
    @Assisted val owner: BalanceTransferActivity,
    @Assisted val cardId: String,
    @Assisted val processorConsumerId: String,
    @Assisted val amount: Double,
    private val fetchBeneficiaryUseCase: FetchBeneficiaryUseCase,
    private val sendTransferUseCase: SendTransferUseCase,
    private val connectHelper: JalsadexConnectHelper,
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * create ignores key, modelClass and handle and always builds a BalanceTransferViewModel, so
     * the cast holds only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        return BalanceTransferViewModel(
            cardId,
            processorConsumerId,
            amount,
            fetchBeneficiaryUseCase,
            sendTransferUseCase,
            connectHelper,
        ) as T
    }
}

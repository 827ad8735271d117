/*
 * Provides TransactionsApi from backendApi, and a TransactionRepository wrapping it, to consumers
 * in the singleton component.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.transactions.data.api.TransactionsApi
import com.brisavik.repository.transactions.data.repository.TransactionRepositoryImpl
import com.brisavik.repository.transactions.domain.repository.TransactionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object TransactionModule {
    @Provides
    fun providerTransactionsApi(): TransactionsApi = backendApi(TransactionsApi::class.java)

    /**
     * Hilt resolves api from providerTransactionsApi; being unscoped, each injection builds a new
     * repository and API instance.
     */
    @Provides
    fun providerTransactionRepository(api: TransactionsApi): TransactionRepository = TransactionRepositoryImpl(api)
}

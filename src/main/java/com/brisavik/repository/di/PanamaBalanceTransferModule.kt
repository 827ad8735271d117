/*
 * Provides PanamaTransferApi from backendApi, and a PanamaTransferRepository over it, to consumers
 * in the singleton component.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.transfer.data.api.PanamaTransferApi
import com.brisavik.repository.transfer.data.repository.PanamaTransferRepositoryImpl
import com.brisavik.repository.transfer.domain.repository.PanamaTransferRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object PanamaBalanceTransferModule {
    @Provides
    fun providerPanamaTransferApi(): PanamaTransferApi = backendApi(PanamaTransferApi::class.java)

    /**
     * Hilt fills api from providerPanamaTransferApi; nothing is scoped, so each injection builds a
     * new repository and API.
     */
    @Provides
    fun providerPanamaTransferRepository(api: PanamaTransferApi): PanamaTransferRepository = PanamaTransferRepositoryImpl(api)
}

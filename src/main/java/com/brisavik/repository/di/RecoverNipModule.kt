/*
 * Provides RecoverNipApi from backendApi, and a RecoverNipRepository over it, to the singleton
 * Hilt graph.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.recoverNip.data.api.RecoverNipApi
import com.brisavik.repository.recoverNip.data.repository.RecoverNipRepositoryImpl
import com.brisavik.repository.recoverNip.domain.repository.RecoverNipRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object RecoverNipModule {
    @Provides
    fun providerRecoverNipApi(): RecoverNipApi = backendApi(RecoverNipApi::class.java)

    /**
     * Hilt passes the API from providerRecoverNipApi; without a scope, every injection gets a new
     * repository and API.
     */
    @Provides
    fun providerRecoverNipRepository(api: RecoverNipApi): RecoverNipRepository = RecoverNipRepositoryImpl(api)
}

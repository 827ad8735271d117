/*
 * Supplies DynamicKeyApi via backendApi, and a DynamicKeyRepository wrapping it, to every consumer
 * in the singleton component.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi
import com.brisavik.repository.dynamicKey.data.repository.DynamicKeyRepositoryImpl
import com.brisavik.repository.dynamicKey.domain.repository.DynamicKeyRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object DynamicKeyRepositoryModule {
    @Provides
    fun providerDynamicKeyApi(): DynamicKeyApi = backendApi(DynamicKeyApi::class.java)

    /**
     * Its api comes from providerDynamicKeyApi; with no scope, each request creates a new
     * repository and a new API instance.
     */
    @Provides
    fun providerDynamicKeyRepository(api: DynamicKeyApi): DynamicKeyRepository = DynamicKeyRepositoryImpl(api)
}

/*
 * Makes ConnectApi, from backendApi, and a ConnectRepository wrapping it injectable anywhere in
 * the singleton component.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.connect.data.api.ConnectApi
import com.brisavik.repository.connect.data.repository.ConnectRepositoryImpl
import com.brisavik.repository.connect.domain.repository.ConnectRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object ConnectModule {
    @Provides
    fun providerConnectApi(): ConnectApi = backendApi(ConnectApi::class.java)

    /**
     * Hilt keys bindings by return type, so this binds ConnectRepository whatever the method is
     * named.
     */
    @Provides
    fun providerCvvRepository(api: ConnectApi): ConnectRepository = ConnectRepositoryImpl(api)
}

/*
 * Provides CommercesApi through backendApi, and a CommerceRepository over it, to the app-wide Hilt
 * graph.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.commerces.data.api.CommercesApi
import com.brisavik.repository.commerces.data.repository.CommerceRepositoryImpl
import com.brisavik.repository.commerces.domain.repository.CommerceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object CommercesModule {
    @Provides
    fun providerCommercesApi(): CommercesApi = backendApi(CommercesApi::class.java)

    /**
     * Depends on providerCommercesApi for its argument; neither binding is scoped, so each
     * injection gets new instances.
     */
    @Provides
    fun providerCommercesRepository(api: CommercesApi): CommerceRepository = CommerceRepositoryImpl(api)
}

/*
 * Makes MexicoVerificationApi, from backendApi, and the MexicoVerificationRepository built on it
 * injectable across the singleton component.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.register.data.api.MexicoVerificationApi
import com.brisavik.repository.register.data.repository.MexicoVerificationRepositoryImpl
import com.brisavik.repository.register.domain.repository.MexicoVerificationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object MexicoVerificationModule {
    @Provides
    fun providerMexicoVerificationApi(): MexicoVerificationApi = backendApi(MexicoVerificationApi::class.java)

    /**
     * Hilt supplies api from providerMexicoVerificationApi; without a scope annotation, each
     * injection gets a new repository and API.
     */
    @Provides
    fun providerMexicoVerificationRepository(api: MexicoVerificationApi): MexicoVerificationRepository = MexicoVerificationRepositoryImpl(api)
}

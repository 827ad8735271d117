/*
 * Binds TermsConditionsApi from backendApi, and a TermsConditionsRepository built on it, into the
 * singleton Hilt component.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi
import com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository
import com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object TermsConditionsModule {
    @Provides
    fun providerTermsConditionsApi(): TermsConditionsApi = backendApi(TermsConditionsApi::class.java)

    /**
     * Hilt supplies api from providerTermsConditionsApi; there is no scope annotation, so each
     * injection makes a new repository and API.
     */
    @Provides
    fun providerTermsConditionsRepository(api: TermsConditionsApi): TermsConditionsRepository = TermsConditionsRepositoryImpl(api)
}

/*
 * Registers CvvApi from backendApi, and a CvvRepository built on it, in the app-wide Hilt graph.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.cvv.data.api.CvvApi
import com.brisavik.repository.cvv.data.repository.CvvRepositoryImpl
import com.brisavik.repository.cvv.domain.repository.CvvRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object CvvModule {
    @Provides
    fun providerCvvApi(): CvvApi = backendApi(CvvApi::class.java)

    /**
     * Receives the CvvApi from providerCvvApi; it is unscoped, so each injection builds a new one.
     */
    @Provides
    fun providerCvvRepository(api: CvvApi): CvvRepository = CvvRepositoryImpl(api)
}

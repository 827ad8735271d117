/*
 * Makes SegmentsApi, obtained from backendApi, injectable app-wide; no repository for it is bound
 * in this module.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.segments.data.api.SegmentsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object SegmentsModule {
    @Provides
    fun providerSegmentsApi(): SegmentsApi = backendApi(SegmentsApi::class.java)
}

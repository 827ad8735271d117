/*
 * Wires HomeApi, obtained from backendApi, into a HomeCarouselRepository that also reads the login
 * and segmented-entries preferences supplied by HomePreferencesModule.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.carouselHome.data.api.HomeApi
import com.brisavik.repository.carouselHome.data.repository.HomeCarouselRepositoryImpl
import com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object HomeModule {
    @Provides
    fun providerHomeApi(): HomeApi = backendApi(HomeApi::class.java)

    /**
     * All three arguments are resolved by Hilt; nothing is scoped, so each injection creates a new
     * repository and new preference objects.
     */
    @Provides
    fun providerHomeRepository(api: HomeApi, loginPreferences: LoginPreferences, segmentedEntriesPreferences: SegmentedEntriesPreferences): HomeCarouselRepository = HomeCarouselRepositoryImpl(api, loginPreferences, segmentedEntriesPreferences)
}

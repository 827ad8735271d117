/*
 * Tells the app-wide Hilt graph how to obtain AdApi from backendApi, and how to build an
 * AdRepository from that API plus the login and segmented-entries preferences, which
 * HomePreferencesModule provides.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.contentStack.Ad.data.api.AdApi
import com.brisavik.repository.contentStack.Ad.data.repository.AdRepositoryImpl
import com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object AdsModule {
    @Provides
    fun providerAdsApi(): AdApi = backendApi(AdApi::class.java)

    /**
     * Unscoped, so each injection site gets a new AdRepositoryImpl and triggers a fresh
     * providerAdsApi call.
     */
    @Provides
    fun providerAdsRepository(api: AdApi, loginPreferences: LoginPreferences, segmentedEntriesPreferences: SegmentedEntriesPreferences): AdRepository = AdRepositoryImpl(api, loginPreferences, segmentedEntriesPreferences)
}

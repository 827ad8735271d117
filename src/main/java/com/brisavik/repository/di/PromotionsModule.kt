/*
 * Exposes PromotionsApi from backendApi, and a PromotionsUseCase whose repository combines that
 * API with the login and segmented-entries preferences.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import com.brisavik.repository.promotions.data.api.PromotionsApi
import com.brisavik.repository.promotions.data.repository.PromotionsRepositoryImpl
import com.brisavik.repository.promotions.domain.usecase.PromotionsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object PromotionsModule {
    @Provides
    fun providerPromotionsApi(): PromotionsApi = backendApi(PromotionsApi::class.java)

    /**
     * The return type is inferred as PromotionsUseCase, which is the injected key. The repository
     * is built inline, so no PromotionsRepository binding exists here.
     */
    @Provides
    fun providerPromotionsUseCase(api: PromotionsApi, endPointPreferences: LoginPreferences, segmentedPreferences: SegmentedEntriesPreferences) =
        PromotionsUseCase(PromotionsRepositoryImpl(api, endPointPreferences, segmentedPreferences))
}

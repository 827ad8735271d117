/*
 * Exposes TokenGoogleApi, obtained from backendApi, to the app-wide Hilt graph; this module binds
 * no repository for it.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.googlePay.data.api.TokenGoogleApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object TokenizationGoogleModule {
    @Provides
    fun providerTokenGoogleApi(): TokenGoogleApi = backendApi(TokenGoogleApi::class.java)
}

/*
 * Provides SocialNetworkService, built by backendApi like the API interfaces elsewhere, and a
 * SocialNetworkRepository wrapping it to the app-wide Hilt graph.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService
import com.brisavik.repository.contentStack.socialnetwork.data.repository.SocialNetworkRepositoryImpl
import com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object SocialNetworkModule {
    @Provides
    fun providerSocialNetworkService(): SocialNetworkService = backendApi(SocialNetworkService::class.java)

    /**
     * Its argument comes from providerSocialNetworkService; the binding is unscoped, so each
     * injection creates a new repository and service.
     */
    @Provides
    fun providerSocialNetworkRepository(api: SocialNetworkService): SocialNetworkRepository = SocialNetworkRepositoryImpl(api)
}

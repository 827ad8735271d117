/*
 * Provides AddCardMexApi from backendApi with its AddCardMexRepository, plus a
 * MexicoCardRepository that reuses ProductsApi rather than an API of its own.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.addcard.data.api.AddCardMexApi
import com.brisavik.repository.addcard.data.repository.AddCardMexRepositoryImpl
import com.brisavik.repository.addcard.domain.repository.AddCardMexRepository
import com.brisavik.repository.products.data.remote.api.ProductsApi
import com.brisavik.repository.products.domain.repository.MexicoCardRepository
import com.brisavik.repository.products.domain.repository.MexicoCardRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object MexicoCardModule {
    /**
     * Unscoped, so each request for this API or its repository makes a new instance.
     */
    @Provides
    fun providerAddCardMexApi(): AddCardMexApi = backendApi(AddCardMexApi::class.java)

    @Provides
    fun providerAddCardMexRepository(api: AddCardMexApi): AddCardMexRepository = AddCardMexRepositoryImpl(api)

    /**
     * ProductsApi has no binding in this module; Hilt takes it from GeneralProductsModule, so
     * removing that provider breaks this one.
     */
    @Provides
    fun providerMexicoCardRepository(api: ProductsApi): MexicoCardRepository = MexicoCardRepositoryImpl(api)
}

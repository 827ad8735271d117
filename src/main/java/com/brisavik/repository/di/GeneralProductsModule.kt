/*
 * Supplies ProductsApi via backendApi, and a GeneralProductsRepository over it, to the app-wide
 * Hilt graph.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.products.data.remote.api.ProductsApi
import com.brisavik.repository.products.domain.repository.GeneralProductsRepository
import com.brisavik.repository.products.domain.repository.GeneralProductsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object GeneralProductsModule {
    /**
     * MexicoCardModule's providerMexicoCardRepository also receives its ProductsApi from this
     * binding, so changing it affects both repositories.
     */
    @Provides
    fun providerProductsService(): ProductsApi = backendApi(ProductsApi::class.java)

    @Provides
    fun providerGeneralProductsRepository(api: ProductsApi): GeneralProductsRepository = GeneralProductsRepositoryImpl(api)
}

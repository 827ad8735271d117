/*
 * Supplies ProductsContentStackApi via backendApi, and a ProductsContentStackRepository wrapping
 * it, to the app-wide Hilt graph.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi
import com.brisavik.repository.contentStack.Products.data.repository.ProductsContentStackRepositoryImpl
import com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object ProductsContentStackModule {
    @Provides
    fun providerProductsContentStackApi(): ProductsContentStackApi = backendApi(ProductsContentStackApi::class.java)

    /**
     * Receives the API from providerProductsContentStackApi; the binding is unscoped, so each
     * injection creates a new repository and triggers a new API provision.
     */
    @Provides
    fun providerProductsContentStackRepository(api: ProductsContentStackApi): ProductsContentStackRepository = ProductsContentStackRepositoryImpl(api)
}

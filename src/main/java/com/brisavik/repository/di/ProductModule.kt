/*
 * Binds ProductRepository to a new ProductRepositoryImpl built with no arguments, so unlike the
 * neighbouring modules it depends on no API binding.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.products.data.repository.ProductRepositoryImpl
import com.brisavik.repository.products.domain.repository.ProductRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object ProductModule {
    @Provides
    fun providerProductRepository(): ProductRepository = ProductRepositoryImpl()
}

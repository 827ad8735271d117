/*
 * Binds CarouselApi, obtained from backendApi, and a CarouselRepository wrapping it into the
 * app-wide Hilt graph.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.carousel.data.api.CarouselApi
import com.brisavik.repository.carousel.data.repository.CarouselRepositoryImpl
import com.brisavik.repository.carousel.domain.repository.CarouselRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object CarouselModule {
    @Provides
    fun providerCarouselApi(): CarouselApi = backendApi(CarouselApi::class.java)

    /**
     * Hilt fills api from providerCarouselApi; with no scope annotation, every request builds a
     * new repository.
     */
    @Provides
    fun provideRepository(api: CarouselApi): CarouselRepository = CarouselRepositoryImpl(api)
}

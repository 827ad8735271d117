package com.brisavik.commerces.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the application-wide singleton component. It declares no bindings.
 */
@Module()
@InstallIn(SingletonComponent::class)
class LocationManagerModule {

}

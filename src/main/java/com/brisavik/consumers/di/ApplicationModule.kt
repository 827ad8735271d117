package com.brisavik.consumers.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent

/**
 * Hilt module installed in the application-wide component; it declares no bindings.
 */
@Module
@InstallIn(ApplicationComponent::class)
class ApplicationModule

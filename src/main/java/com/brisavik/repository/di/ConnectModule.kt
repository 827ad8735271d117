package com.brisavik.repository.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings are visible app-wide.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class ConnectModule

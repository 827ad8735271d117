package com.brisavik.repository.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings live for the whole application.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class SegmentsModule

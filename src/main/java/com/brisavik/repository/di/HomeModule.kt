package com.brisavik.repository.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed per fragment; singleton-scoped types cannot inject its bindings.
 */
@InstallIn(FragmentComponent::class)
@Module
internal class HomeModule

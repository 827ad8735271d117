package com.brisavik.repository.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Public, unlike most sibling modules; installed for the application's lifetime.
 */
@InstallIn(SingletonComponent::class)
@Module
class PanamaBalanceTransferModule

/*
 * Hilt bindings for the app-wide component: an unscoped QrFactory is built per injection and used
 * to build the single QrScanProvider from the application context, while JalsadexConnectHelper
 * comes from its own getInstance(context).
 */
package com.brisavik.consumers.di

import android.content.Context
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.qrprovider.reading.QrFactory
import com.brisavik.qrprovider.reading.providers.QrScanProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module installed in the application-wide component: the QR scan provider that the splash
 * starts.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Provides
    fun provideQrFactory(): QrFactory = QrFactory()

    @Provides
    @Singleton
    fun provideQrScanProvider(@ApplicationContext context: Context, qrFactory: QrFactory): QrScanProvider =
        qrFactory.create(context)

    @Provides
    fun provideJalsadexConnectHelper(@ApplicationContext context: Context): JalsadexConnectHelper =
        JalsadexConnectHelper.getInstance(context)
}

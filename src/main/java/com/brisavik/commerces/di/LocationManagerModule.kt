/*
 * Hilt module in the singleton component that supplies the Android location services and binds
 * LocationManagerRepository to LocationManagerRepositoryImp using the application context. The
 * providers have no scope annotation, so each injection creates a new instance.
 */
package com.brisavik.commerces.di

import android.content.Context
import android.location.LocationManager
import com.brisavik.commerces.data.repository.LocationManagerRepositoryImp
import com.brisavik.commerces.domain.repository.LocationManagerRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module()
@InstallIn(SingletonComponent::class)
class LocationManagerModule {

    @Provides
    fun providerFusedLocationGoogle(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun providerLocationServicesGoogle(@ApplicationContext context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Dagger fills the LocationManager and FusedLocationProviderClient arguments from the two
     * providers above.
     */
    @Provides
    fun providerLocationManagerRepository(
        @ApplicationContext context: Context,
        locationManager: LocationManager,
        fusedLocationClientGoogle: FusedLocationProviderClient
    ): LocationManagerRepository = LocationManagerRepositoryImp(context, locationManager, fusedLocationClientGoogle)
}

/*
 * Builds the location repository from three dependencies: the application-qualified context, the
 * platform location manager and the fused location client. get() reads each dependency from its
 * provider at call time, in argument order, and passes all three to the module's provider method.
 * No repository is kept here, so every get() returns whatever the module produces for those
 * values.
 */
package com.brisavik.commerces.di;

import android.content.Context;
import android.location.LocationManager;
import com.brisavik.commerces.domain.repository.LocationManagerRepository;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationManagerModule_ProviderLocationManagerRepositoryFactory implements Factory<LocationManagerRepository> {
  private final LocationManagerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LocationManager> locationManagerProvider;
  /**
   * get() asks each provider once. If a provider builds a new object per request, every repository
   * built here receives its own copy of that dependency.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationClientGoogleProvider;

  public LocationManagerModule_ProviderLocationManagerRepositoryFactory(LocationManagerModule module, Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<FusedLocationProviderClient> fusedLocationClientGoogleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fusedLocationClientGoogleProvider = fusedLocationClientGoogleProvider;
  }

  @Override
  public LocationManagerRepository get() {
    return providerLocationManagerRepository(module, contextProvider.get(), locationManagerProvider.get(), fusedLocationClientGoogleProvider.get());
  }

  public static LocationManagerModule_ProviderLocationManagerRepositoryFactory create(LocationManagerModule module, Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<FusedLocationProviderClient> fusedLocationClientGoogleProvider) {
    return new LocationManagerModule_ProviderLocationManagerRepositoryFactory(module, contextProvider, locationManagerProvider, fusedLocationClientGoogleProvider);
  }

  /**
   * Generated component code can call this static entry with dependencies it already holds. A null
   * result from the module fails at once through the not-null check rather than reaching
   * dependents.
   */
  public static LocationManagerRepository providerLocationManagerRepository(LocationManagerModule instance, Context context, LocationManager locationManager, FusedLocationProviderClient fusedLocationClientGoogle) {
    return Preconditions.checkNotNullFromProvides(instance.providerLocationManagerRepository(context, locationManager, fusedLocationClientGoogle));
  }
}

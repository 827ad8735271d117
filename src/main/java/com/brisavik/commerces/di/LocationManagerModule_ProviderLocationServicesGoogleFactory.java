/*
 * Provides the platform LocationManager by calling the module with the application-qualified
 * context. Each get() reads the context provider and calls the module again. Nothing is cached in
 * this class, so sharing one instance depends on how the factory is wrapped.
 */
package com.brisavik.commerces.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationManagerModule_ProviderLocationServicesGoogleFactory implements Factory<LocationManager> {
  private final LocationManagerModule module;
  private final Provider<Context> contextProvider;

  public LocationManagerModule_ProviderLocationServicesGoogleFactory(LocationManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return providerLocationServicesGoogle(module, contextProvider.get());
  }

  public static LocationManagerModule_ProviderLocationServicesGoogleFactory create(LocationManagerModule module, Provider<Context> contextProvider) {
    return new LocationManagerModule_ProviderLocationServicesGoogleFactory(module, contextProvider);
  }

  /**
   * The not-null check runs on every call. If the module returns null, this throws a
   * NullPointerException rather than passing null to the repository factory or any other
   * dependent.
   */
  public static LocationManager providerLocationServicesGoogle(LocationManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerLocationServicesGoogle(context));
  }
}

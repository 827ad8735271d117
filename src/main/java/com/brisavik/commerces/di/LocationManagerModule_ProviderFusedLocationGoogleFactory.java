/*
 * Supplies the fused location client to the dependency graph by calling the module's provider
 * method with the application-qualified context. The factory caches nothing. Each get() reads a
 * context from its provider and calls the module again, so any reuse of one client has to come
 * from whatever wraps this factory.
 */
package com.brisavik.commerces.di;

import android.content.Context;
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
public final class LocationManagerModule_ProviderFusedLocationGoogleFactory implements Factory<FusedLocationProviderClient> {
  private final LocationManagerModule module;
  private final Provider<Context> contextProvider;

  public LocationManagerModule_ProviderFusedLocationGoogleFactory(LocationManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providerFusedLocationGoogle(module, contextProvider.get());
  }

  public static LocationManagerModule_ProviderFusedLocationGoogleFactory create(LocationManagerModule module, Provider<Context> contextProvider) {
    return new LocationManagerModule_ProviderFusedLocationGoogleFactory(module, contextProvider);
  }

  /**
   * Both get() and generated component code use this shared path. If the module returns null, the
   * not-null check throws instead of passing null to anything that is injected.
   */
  public static FusedLocationProviderClient providerFusedLocationGoogle(LocationManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerFusedLocationGoogle(context));
  }
}

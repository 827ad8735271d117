package com.brisavik.commerces.di;

import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for the platform LocationManager; the empty scope and qualifier metadata
 * mean it is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationManagerModule_ProviderLocationServicesGoogleFactory implements Factory<LocationManager> {
  @Override
  public final LocationManager get() {
    throw null;
  }
}

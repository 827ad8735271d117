package com.brisavik.commerces.di;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for FusedLocationProviderClient; the empty scope and qualifier metadata
 * mean the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationManagerModule_ProviderFusedLocationGoogleFactory implements Factory<FusedLocationProviderClient> {
  @Override
  public final FusedLocationProviderClient get() {
    throw null;
  }
}

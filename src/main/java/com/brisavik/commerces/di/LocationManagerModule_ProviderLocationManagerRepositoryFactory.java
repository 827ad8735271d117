package com.brisavik.commerces.di;

import com.brisavik.commerces.domain.repository.LocationManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for LocationManagerRepository; the empty scope and qualifier metadata
 * mean the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationManagerModule_ProviderLocationManagerRepositoryFactory implements Factory<LocationManagerRepository> {
  @Override
  public final LocationManagerRepository get() {
    throw null;
  }
}

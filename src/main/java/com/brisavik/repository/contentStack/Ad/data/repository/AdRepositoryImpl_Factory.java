package com.brisavik.repository.contentStack.Ad.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for AdRepositoryImpl; it holds no fields or injected providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdRepositoryImpl_Factory implements Factory<AdRepositoryImpl> {
  @Override
  public AdRepositoryImpl get() {
    throw null;
  }
}

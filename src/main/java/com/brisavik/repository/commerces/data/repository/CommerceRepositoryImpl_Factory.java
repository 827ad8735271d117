package com.brisavik.repository.commerces.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for CommerceRepositoryImpl; it holds no fields or injected providers of
 * its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommerceRepositoryImpl_Factory implements Factory<CommerceRepositoryImpl> {
  @Override
  public CommerceRepositoryImpl get() {
    throw null;
  }
}

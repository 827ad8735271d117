package com.brisavik.repository.di;

import com.brisavik.repository.commerces.domain.repository.CommerceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the CommerceRepository binding declared in CommercesModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercesModule_ProviderCommercesRepositoryFactory implements Factory<CommerceRepository> {
  @Override
  public CommerceRepository get() {
    throw null;
  }
}

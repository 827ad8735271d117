package com.brisavik.repository.di;

import com.brisavik.repository.products.domain.repository.MexicoCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the MexicoCardRepository binding declared in MexicoCardModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoCardModule_ProviderMexicoCardRepositoryFactory implements Factory<MexicoCardRepository> {
  @Override
  public MexicoCardRepository get() {
    throw null;
  }
}

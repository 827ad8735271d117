package com.brisavik.repository.di;

import com.brisavik.repository.register.domain.repository.MexicoVerificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the MexicoVerificationRepository binding declared in
 * MexicoVerificationModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoVerificationModule_ProviderMexicoVerificationRepositoryFactory implements Factory<MexicoVerificationRepository> {
  @Override
  public MexicoVerificationRepository get() {
    throw null;
  }
}

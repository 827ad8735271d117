package com.brisavik.repository.di;

import com.brisavik.repository.dynamicKey.domain.repository.DynamicKeyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the DynamicKeyRepository binding declared in
 * DynamicKeyRepositoryModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicKeyRepositoryModule_ProviderDynamicKeyRepositoryFactory implements Factory<DynamicKeyRepository> {
  @Override
  public DynamicKeyRepository get() {
    throw null;
  }
}

package com.brisavik.repository.di;

import com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the DynamicKeyApi binding declared in DynamicKeyRepositoryModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicKeyRepositoryModule_ProviderDynamicKeyApiFactory implements Factory<DynamicKeyApi> {
  @Override
  public DynamicKeyApi get() {
    throw null;
  }
}

/*
 * Dagger factory for the dynamic key repository. get resolves a DynamicKeyApi through apiProvider
 * and forwards it to providerDynamicKeyRepository. That method delegates to the
 * DynamicKeyRepositoryModule singleton and converts a null result into a NullPointerException. The
 * API argument has the same type that the dynamic key API factory produces.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class DynamicKeyRepositoryModule_ProviderDynamicKeyRepositoryFactory implements Factory<com.brisavik.repository.dynamicKey.domain.repository.DynamicKeyRepository> {
  /**
   * Kept as a provider so the API is obtained only when get runs.
   */
  private final Provider<com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi> apiProvider;

  public DynamicKeyRepositoryModule_ProviderDynamicKeyRepositoryFactory(Provider<com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * A failure inside apiProvider.get propagates before the module is called.
   */
  @Override
  public com.brisavik.repository.dynamicKey.domain.repository.DynamicKeyRepository get() {
    return providerDynamicKeyRepository(apiProvider.get());
  }

  public static DynamicKeyRepositoryModule_ProviderDynamicKeyRepositoryFactory create(Provider<com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi> apiProvider) {
    return new DynamicKeyRepositoryModule_ProviderDynamicKeyRepositoryFactory(apiProvider);
  }

  public static com.brisavik.repository.dynamicKey.domain.repository.DynamicKeyRepository providerDynamicKeyRepository(com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi api) {
    return Preconditions.checkNotNullFromProvides(DynamicKeyRepositoryModule.INSTANCE.providerDynamicKeyRepository(api));
  }
}

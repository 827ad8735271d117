/*
 * Supplies RecoverNipRepository by taking a RecoverNipApi from its Provider and passing it to
 * RecoverNipModule's repository provider. Construction and create only store the Provider. The Api
 * is requested on each get() and the module is called each time, so this factory keeps no
 * repository.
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
public final class RecoverNipModule_ProviderRecoverNipRepositoryFactory implements Factory<com.brisavik.repository.recoverNip.domain.repository.RecoverNipRepository> {
  private final Provider<com.brisavik.repository.recoverNip.data.api.RecoverNipApi> apiProvider;

  public RecoverNipModule_ProviderRecoverNipRepositoryFactory(Provider<com.brisavik.repository.recoverNip.data.api.RecoverNipApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.recoverNip.domain.repository.RecoverNipRepository get() {
    return providerRecoverNipRepository(apiProvider.get());
  }

  public static RecoverNipModule_ProviderRecoverNipRepositoryFactory create(Provider<com.brisavik.repository.recoverNip.data.api.RecoverNipApi> apiProvider) {
    return new RecoverNipModule_ProviderRecoverNipRepositoryFactory(apiProvider);
  }

  /**
   * Static route for callers already holding a RecoverNipApi.
   */
  public static com.brisavik.repository.recoverNip.domain.repository.RecoverNipRepository providerRecoverNipRepository(com.brisavik.repository.recoverNip.data.api.RecoverNipApi api) {
    // A null repository from the module throws NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(RecoverNipModule.INSTANCE.providerRecoverNipRepository(api));
  }
}

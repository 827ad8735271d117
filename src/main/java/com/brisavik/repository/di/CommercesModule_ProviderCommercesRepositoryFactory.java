/*
 * Dagger factory for the commerce repository. get first obtains a CommercesApi from apiProvider,
 * then passes it to providerCommercesRepository. That method delegates to the CommercesModule
 * singleton and fails with NullPointerException on a null result. The provider is queried on every
 * get, so which API instance is handed over depends on how that provider is scoped.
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
public final class CommercesModule_ProviderCommercesRepositoryFactory implements Factory<com.brisavik.repository.commerces.domain.repository.CommerceRepository> {
  /**
   * Source of the CommercesApi argument; set once in the constructor and never reassigned.
   */
  private final Provider<com.brisavik.repository.commerces.data.api.CommercesApi> apiProvider;

  public CommercesModule_ProviderCommercesRepositoryFactory(Provider<com.brisavik.repository.commerces.data.api.CommercesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.commerces.domain.repository.CommerceRepository get() {
    return providerCommercesRepository(apiProvider.get());
  }

  public static CommercesModule_ProviderCommercesRepositoryFactory create(Provider<com.brisavik.repository.commerces.data.api.CommercesApi> apiProvider) {
    return new CommercesModule_ProviderCommercesRepositoryFactory(apiProvider);
  }

  /**
   * Exposed statically so the provision can run with an explicit API, skipping the provider.
   */
  public static com.brisavik.repository.commerces.domain.repository.CommerceRepository providerCommercesRepository(com.brisavik.repository.commerces.data.api.CommercesApi api) {
    return Preconditions.checkNotNullFromProvides(CommercesModule.INSTANCE.providerCommercesRepository(api));
  }
}

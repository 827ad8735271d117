/*
 * Dagger factory for MexicoCardRepository, built on ProductsApi rather than on the add-card API.
 * get resolves the ProductsApi provider and passes the result to providerMexicoCardRepository.
 * That method delegates to the MexicoCardModule singleton and throws NullPointerException if it
 * returns null. Each get repeats the module call.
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
public final class MexicoCardModule_ProviderMexicoCardRepositoryFactory implements Factory<com.brisavik.repository.products.domain.repository.MexicoCardRepository> {
  /**
   * Same ProductsApi type the general products repository factory consumes; resolved at every get.
   */
  private final Provider<com.brisavik.repository.products.data.remote.api.ProductsApi> apiProvider;

  public MexicoCardModule_ProviderMexicoCardRepositoryFactory(Provider<com.brisavik.repository.products.data.remote.api.ProductsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.products.domain.repository.MexicoCardRepository get() {
    return providerMexicoCardRepository(apiProvider.get());
  }

  public static MexicoCardModule_ProviderMexicoCardRepositoryFactory create(Provider<com.brisavik.repository.products.data.remote.api.ProductsApi> apiProvider) {
    return new MexicoCardModule_ProviderMexicoCardRepositoryFactory(apiProvider);
  }

  /**
   * Static route taking an explicit ProductsApi.
   */
  public static com.brisavik.repository.products.domain.repository.MexicoCardRepository providerMexicoCardRepository(com.brisavik.repository.products.data.remote.api.ProductsApi api) {
    return Preconditions.checkNotNullFromProvides(MexicoCardModule.INSTANCE.providerMexicoCardRepository(api));
  }
}

/*
 * Dagger factory for the general products repository. get resolves a ProductsApi from apiProvider
 * and forwards it to providerGeneralProductsRepository. That method lets the GeneralProductsModule
 * singleton build the repository and throws NullPointerException on a null return. The ProductsApi
 * type here is also the input of the Mexico card repository factory.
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
public final class GeneralProductsModule_ProviderGeneralProductsRepositoryFactory implements Factory<com.brisavik.repository.products.domain.repository.GeneralProductsRepository> {
  /**
   * Provider of the ProductsApi argument; it is resolved on each get, never in the constructor.
   */
  private final Provider<com.brisavik.repository.products.data.remote.api.ProductsApi> apiProvider;

  public GeneralProductsModule_ProviderGeneralProductsRepositoryFactory(Provider<com.brisavik.repository.products.data.remote.api.ProductsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.products.domain.repository.GeneralProductsRepository get() {
    return providerGeneralProductsRepository(apiProvider.get());
  }

  public static GeneralProductsModule_ProviderGeneralProductsRepositoryFactory create(Provider<com.brisavik.repository.products.data.remote.api.ProductsApi> apiProvider) {
    return new GeneralProductsModule_ProviderGeneralProductsRepositoryFactory(apiProvider);
  }

  /**
   * Usable directly with a ProductsApi in hand, bypassing the provider.
   */
  public static com.brisavik.repository.products.domain.repository.GeneralProductsRepository providerGeneralProductsRepository(com.brisavik.repository.products.data.remote.api.ProductsApi api) {
    return Preconditions.checkNotNullFromProvides(GeneralProductsModule.INSTANCE.providerGeneralProductsRepository(api));
  }
}

/*
 * Dagger factory for ProductsApi with no dependencies. get delegates to providerProductsService,
 * which reads GeneralProductsModule.INSTANCE.providerProductsService and enforces a non-null
 * result. The same API type feeds both the general products and the Mexico card repository
 * factories.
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
public final class GeneralProductsModule_ProviderProductsServiceFactory implements Factory<com.brisavik.repository.products.data.remote.api.ProductsApi> {
  public GeneralProductsModule_ProviderProductsServiceFactory() {
  }

  @Override
  public com.brisavik.repository.products.data.remote.api.ProductsApi get() {
    return providerProductsService();
  }

  /**
   * The factory has no state, so create may be called repeatedly without effect on results.
   */
  public static GeneralProductsModule_ProviderProductsServiceFactory create() {
    return new GeneralProductsModule_ProviderProductsServiceFactory();
  }

  public static com.brisavik.repository.products.data.remote.api.ProductsApi providerProductsService() {
    return Preconditions.checkNotNullFromProvides(GeneralProductsModule.INSTANCE.providerProductsService());
  }
}

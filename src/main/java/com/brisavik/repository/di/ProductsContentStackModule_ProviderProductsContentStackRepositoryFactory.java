/*
 * Dagger factory for ProductsContentStackRepository. get resolves a ProductsContentStackApi
 * through apiProvider and passes it to providerProductsContentStackRepository. That method
 * delegates to the ProductsContentStackModule singleton and turns a null return into a
 * NullPointerException. The API argument has the type produced by the content stack API factory,
 * and since nothing is cached, every get asks the module to build a repository again.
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
public final class ProductsContentStackModule_ProviderProductsContentStackRepositoryFactory implements Factory<com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository> {
  /**
   * Holds the API provider; it is resolved at each get, so the constructor never triggers API
   * creation.
   */
  private final Provider<com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi> apiProvider;

  public ProductsContentStackModule_ProviderProductsContentStackRepositoryFactory(Provider<com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * If apiProvider.get throws, the module method is never called and the exception reaches the
   * caller of get.
   */
  @Override
  public com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository get() {
    return providerProductsContentStackRepository(apiProvider.get());
  }

  public static ProductsContentStackModule_ProviderProductsContentStackRepositoryFactory create(Provider<com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi> apiProvider) {
    return new ProductsContentStackModule_ProviderProductsContentStackRepositoryFactory(apiProvider);
  }

  /**
   * Static form for callers holding a ProductsContentStackApi already.
   */
  public static com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository providerProductsContentStackRepository(com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi api) {
    return Preconditions.checkNotNullFromProvides(ProductsContentStackModule.INSTANCE.providerProductsContentStackRepository(api));
  }
}

/*
 * Creates ProductsContentStackRepositoryImpl objects by taking a ProductsContentStackApi from the
 * held provider and passing it to the repository constructor.
 */
package com.brisavik.repository.contentStack.Products.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsContentStackRepositoryImpl_Factory implements Factory<com.brisavik.repository.contentStack.Products.data.repository.ProductsContentStackRepositoryImpl> {
  /**
   * The api is fetched only inside get, so creating the factory never resolves the api.
   */
  private final Provider<com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi> apiProvider;

  public ProductsContentStackRepositoryImpl_Factory(Provider<com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.contentStack.Products.data.repository.ProductsContentStackRepositoryImpl get() {
    // Produces a separate repository on each call; nothing is memoized.
    return newInstance(apiProvider.get());
  }

  /**
   * Wraps the provider as it is and does not call it.
   */
  public static ProductsContentStackRepositoryImpl_Factory create(Provider<com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi> apiProvider) {
    return new ProductsContentStackRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Direct path from an existing api to a repository, identical to what get does after resolving
   * the provider.
   */
  public static com.brisavik.repository.contentStack.Products.data.repository.ProductsContentStackRepositoryImpl newInstance(com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi api) {
    return new com.brisavik.repository.contentStack.Products.data.repository.ProductsContentStackRepositoryImpl(api);
  }
}

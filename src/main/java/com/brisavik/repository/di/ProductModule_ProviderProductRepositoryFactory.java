/*
 * Dagger factory for ProductRepository that needs no inputs at all. Unlike the other repository
 * factories in this package, it calls ProductModule.INSTANCE.providerProductRepository without an
 * API argument. checkNotNullFromProvides converts a null result into a NullPointerException.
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
public final class ProductModule_ProviderProductRepositoryFactory implements Factory<com.brisavik.repository.products.domain.repository.ProductRepository> {
  public ProductModule_ProviderProductRepositoryFactory() {
  }

  @Override
  public com.brisavik.repository.products.domain.repository.ProductRepository get() {
    return providerProductRepository();
  }

  /**
   * Stateless, so created instances are interchangeable.
   */
  public static ProductModule_ProviderProductRepositoryFactory create() {
    return new ProductModule_ProviderProductRepositoryFactory();
  }

  public static com.brisavik.repository.products.domain.repository.ProductRepository providerProductRepository() {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.providerProductRepository());
  }
}

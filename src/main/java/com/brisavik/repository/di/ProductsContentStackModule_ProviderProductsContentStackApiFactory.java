/*
 * Dagger factory for ProductsContentStackApi with no dependencies. get forwards to the static
 * providerProductsContentStackApi, which reads the API from ProductsContentStackModule.INSTANCE.
 * checkNotNullFromProvides throws NullPointerException if that module method yields null.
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
public final class ProductsContentStackModule_ProviderProductsContentStackApiFactory implements Factory<com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi> {
  public ProductsContentStackModule_ProviderProductsContentStackApiFactory() {
  }

  @Override
  public com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi get() {
    return providerProductsContentStackApi();
  }

  /**
   * A new factory each call; the class holds no fields, so instances are interchangeable.
   */
  public static ProductsContentStackModule_ProviderProductsContentStackApiFactory create() {
    return new ProductsContentStackModule_ProviderProductsContentStackApiFactory();
  }

  public static com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi providerProductsContentStackApi() {
    return Preconditions.checkNotNullFromProvides(ProductsContentStackModule.INSTANCE.providerProductsContentStackApi());
  }
}

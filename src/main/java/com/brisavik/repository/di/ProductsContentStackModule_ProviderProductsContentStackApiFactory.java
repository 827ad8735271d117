package com.brisavik.repository.di;

import com.brisavik.repository.contentStack.Products.data.api.ProductsContentStackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the ProductsContentStackApi binding declared in
 * ProductsContentStackModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsContentStackModule_ProviderProductsContentStackApiFactory implements Factory<ProductsContentStackApi> {
  @Override
  public ProductsContentStackApi get() {
    throw null;
  }
}

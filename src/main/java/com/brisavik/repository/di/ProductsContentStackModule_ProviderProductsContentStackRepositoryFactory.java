package com.brisavik.repository.di;

import com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the ProductsContentStackRepository binding declared in
 * ProductsContentStackModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsContentStackModule_ProviderProductsContentStackRepositoryFactory implements Factory<ProductsContentStackRepository> {
  @Override
  public ProductsContentStackRepository get() {
    throw null;
  }
}

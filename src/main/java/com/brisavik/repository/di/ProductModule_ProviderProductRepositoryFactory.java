package com.brisavik.repository.di;

import com.brisavik.repository.products.domain.repository.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the ProductRepository binding declared in ProductModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductModule_ProviderProductRepositoryFactory implements Factory<ProductRepository> {
  @Override
  public ProductRepository get() {
    throw null;
  }
}

package com.brisavik.repository.contentStack.Products.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for ProductsContentStackRepositoryImpl; like its siblings, it keeps no
 * fields or providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsContentStackRepositoryImpl_Factory implements Factory<ProductsContentStackRepositoryImpl> {
  @Override
  public ProductsContentStackRepositoryImpl get() {
    throw null;
  }
}
